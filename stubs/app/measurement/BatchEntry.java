// Stand-in for the bundled analytics SDK's message type held in UploadBatch's entry list.
package app.measurement;

public final class BatchEntry {
}
