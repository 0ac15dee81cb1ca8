package user;

/**
 * The current user, as far as analytics knows it.
 */
public final class UserInfo {

    public static String userId;

    private UserInfo() {
    }
}
