// Stand-in for a StartApp SDK class (GetAuthorizationUrlUseCase; the StartApp SDK is not served by any registry).
package com.startapp;

public class GetAuthorizationUrlUseCase {
}
