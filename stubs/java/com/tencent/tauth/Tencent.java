// Stand-in for com.tencent.tauth.Tencent (QQ open SDK, not served): this is a plain stand-in; the app
// only declares a field of this type.
package com.tencent.tauth;

/**
 * In this stub the class has no members, unlike the QQ SDK class, which is obtained from
 * Tencent.createInstance.
 */
public class Tencent {
}
