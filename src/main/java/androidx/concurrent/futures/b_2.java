package androidx.concurrent.futures;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import kotlin.Pair;
import layout.WebViewController2;

/**
 * Class merged by the code shrinker: static helpers of several files.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * The name of a master-token revoke place (where an account removal started), as the removal
     * callers number them: 2 the client API's removeAccount, 3 single sign-on sync, 5 the account
     * deletion of the UI.
     */
    public static String a(int place) {
        // The codes are not contiguous: 2, 3 and 5 have names.
        switch (place) {
            case 2:
                return "CLIENT_API";
            case 3:
                return "SSO";
            case 5:
                return "DELETE_ACCOUNT";
            default:
                // Any other code keeps its number, for example 4 gives "PLACE_4", so the text
                // never comes out empty.
                return "PLACE_" + place;
        }
    }

    /**
     * The connection from side {@code from} of the constrained view to side {@code to} of the view
     * with {@code targetId}; 0 is the parent.
     */
    public static ConstraintSetBuilder.a_2 c(ConstraintSetBuilder.b_2 from, ConstraintSetBuilder.b_2 to, WebViewController2 constraints, int targetId) {
        // The pair is ordered (from, to); swapping the sides binds the other edges.
        return constraints.constrain(new Pair<>(from, to), targetId);
    }

    /**
     * The name of a roundabout social provider code (1 to 7: VKONTAKTE, FACEBOOK, TWITTER,
     * ODNOKLASSNIKI, MAILRU, GOOGLE, ESIA; 0 is null), as the item's toString shows it.
     */
    public static String o(int provider) {
        // 0, negatives and codes above 7 all print as "null" and never throw.
        switch (provider) {
            case 1:
                return "VKONTAKTE";
            case 2:
                return "FACEBOOK";
            case 3:
                return "TWITTER";
            case 4:
                return "ODNOKLASSNIKI";
            case 5:
                return "MAILRU";
            case 6:
                return "GOOGLE";
            case 7:
                return "ESIA";
            default:
                return "null";
        }
    }
}
