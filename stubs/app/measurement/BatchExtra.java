// Stand-in for the bundled analytics SDK's message type held in UploadBatch's extra list.
package app.measurement;

public final class BatchExtra {
}
