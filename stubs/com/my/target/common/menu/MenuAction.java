// Stand-in for myTarget's MenuAction (the myTarget SDK is not served by any registry).
package com.my.target.common.menu;

public class MenuAction {
}
