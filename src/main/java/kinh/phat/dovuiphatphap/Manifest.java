/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package kinh.phat.dovuiphatphap;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "kinh.phat.dovuiphatphap.permission.C2D_MESSAGE";
    }
}
