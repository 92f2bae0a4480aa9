// Stand-in for myTracker's PersonalizeRequest (the myTracker SDK is not served by any registry).
package com.my.tracker.personalize;

public class PersonalizeRequest {
}
