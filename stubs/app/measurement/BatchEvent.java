// Stand-in for the bundled analytics SDK's message type held in UploadBatch's event list.
package app.measurement;

public final class BatchEvent {
}
