package com.yandex.passport.internal.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field for a confirmation code sent by SMS or read out in a call: digits only, at most
 * [codeLength] of them; [onCodeChanged] hears every change with whether the code is complete.
 */
class ConfirmationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    var codeLength: Int = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    var onCodeChanged: ((code: String, isComplete: Boolean) -> Unit)? = null

    /** The digits entered so far. */
    val code: String
        get() = text?.filter { it.isDigit() }?.toString() ?: ""

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = onTextChanged(this@ConfirmationCodeInput, s)
        })
    }

    fun setCode(code: String) {
        setText(code)
        setSelection(text?.length ?: 0)
    }

    companion object {
        const val DEFAULT_CODE_LENGTH = 6

        @JvmStatic
        fun onTextChanged(input: ConfirmationCodeInput, editable: Editable) {
            val code = input.code
            input.onCodeChanged?.invoke(code, code.length == input.codeLength)
        }
    }
}
