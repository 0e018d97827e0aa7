// Stand-in for the Play Billing library's fixed answers.
package app.dispatch;

import r1.f_2;

public final class l_2 {
    public static final f_2 b = new f_2(-2, "Feature not supported.");
    public static final f_2 c = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 d = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 i = new f_2(5, "Invalid purchase token.");
    public static final f_2 k = new f_2(0, "");
    public static final f_2 l = new f_2(-1, "Service disconnected.");
    public static final f_2 m = new f_2(-3, "Timeout communicating with service.");
}
