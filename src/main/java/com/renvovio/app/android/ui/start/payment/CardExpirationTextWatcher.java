/*
 * Formats the card expiry field of CartPaymentFragment into a month-slash form as the user types.
 * The fragment's retries field carries the text length from before each edit to after it.
 * beforeTextChanged records that length, onTextChanged clears any error shown on the field, and
 * afterTextChanged compares the lengths to tell typing from deleting before it rewrites the text.
 */
package com.renvovio.app.android.ui.start.payment;

import android.text.Editable;
import android.text.TextWatcher;

final class CardExpirationTextWatcher implements TextWatcher {

    private CartPaymentFragment fragment;

    CardExpirationTextWatcher(CartPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.retries = fragment.edtExpiration.getText().length();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.edtExpiration.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The edit is a deletion when the text is shorter than the length saved in
        // beforeTextChanged. While deleting, no slash is appended and the cursor is not moved.
        int isDeleting = fragment.retries > fragment.edtExpiration.getText().length() ? 1 : 0;
        // A deletion that leaves text starting with a slash is left untouched.
        if (isDeleting == 0 || !s.toString().startsWith("/")) {
            if (s.length() == 1 && !fragment.isNumeric(String.valueOf(s.charAt(0)))) {
                // A non-numeric first character is replaced by 01/.
                fragment.edtExpiration.setText("01/");
            } else if (s.length() == 1 && !fragment.isValidMonthStart(s.charAt(0))) {
                // A first digit that isValidMonthStart rejects becomes a whole month, so 5 becomes
                // 05/.
                fragment.edtExpiration.setText("0" + String.valueOf(s.charAt(0)) + "/");
            } else if (s.length() == 2 && String.valueOf(s.charAt(s.length() - 1)).equals("/")) {
                // One digit followed by a slash gets a leading zero, so 3/ becomes 03/.
                fragment.edtExpiration.setText("0" + s);
            } else if (isDeleting == 0 && s.length() == 2 && !String.valueOf(s.charAt(s.length() - 1)).equals("/")) {
               // When two digits are typed, a slash is appended, so 12 becomes 12/.
               fragment.edtExpiration.setText(fragment.edtExpiration.getText().toString() + "/");
            } else if (s.length() == 3 && !String.valueOf(s.charAt(s.length() - 1)).equals("/") && isDeleting == 0) {
                // Three characters without a trailing slash get one after the month, so 123
                // becomes 12/3.
                s.insert(2, "/");
                fragment.edtExpiration.setText(String.valueOf(s));
            } else if (s.length() > 3 && !fragment.isValidMonthStart(s.charAt(0))) {
                // Longer text whose first character isValidMonthStart rejects gets a leading zero.
                fragment.edtExpiration.setText("0" + s);
            }
            if (isDeleting == 0) {
                // While typing, the cursor moves to the end after any rewrite.
                fragment.edtExpiration.setSelection(fragment.edtExpiration.getText().toString().length());
            }
        }
    }
}
