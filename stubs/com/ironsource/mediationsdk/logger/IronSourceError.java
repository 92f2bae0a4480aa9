// Stand-in for ironSource's IronSourceError (not served by any registry).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
