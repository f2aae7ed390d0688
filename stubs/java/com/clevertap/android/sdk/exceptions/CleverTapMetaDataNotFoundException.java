// Stand-in for CleverTap's CleverTapMetaDataNotFoundException (thrown when the account id or token
// is missing from the manifest; the stand-in never throws it). Written for this project from its
// call sites; not the real library.
package com.clevertap.android.sdk.exceptions;

public class CleverTapMetaDataNotFoundException extends Exception {

    public CleverTapMetaDataNotFoundException(String message) {
        super(message);
    }
}
