/*
 * Restricts an EditText to at most six masked digits and reports the code through a listener once
 * six are entered.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

/** A 6-digit code field; the listener gets the code once all 6 digits are in. */
class VerificationCodeInput(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    init {
        // Brings up the numeric keyboard and masks the digits like a password.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter stops the text from ever exceeding LENGTH, so the check in
        // afterTextChanged can only match exactly six.
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
    }

    /**
     * Each call adds another watcher, so listeners from earlier calls keep firing as well.
     */
    fun setOnCompleteListener(listener: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Fires on every change that leaves six digits, for example replacing one selected
                // digit with another, and not only when the sixth digit is typed.
                if (s.length == LENGTH) listener(s.toString())
            }
        })
    }

    companion object {
        private const val LENGTH = 6
    }
}
