// Stand-in for the Play Billing library's answer: a response code and a debug message.
package r1;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String debugMessage) {
        this.a = code;
        this.b = debugMessage;
    }
}
