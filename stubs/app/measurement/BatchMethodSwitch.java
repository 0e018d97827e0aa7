// Stand-in for the bundled SDK's switch map of UploadBatch.dynamicMethod: method number N runs case ordinals[N - 1].
package app.measurement;

public final class BatchMethodSwitch {
    public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7};

    private BatchMethodSwitch() {
    }
}
