// Stand-in for myTarget's ImageData (the myTarget SDK is not served by any registry).
package com.my.target.common.models;

public class ImageData {
}
