// Stand-in for a myTarget SDK class (obfuscated m; the myTarget SDK is not served by any registry): the load status handed along with a response.
package com.my.target;

public class m_2 {
}
