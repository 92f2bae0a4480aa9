package com.dorvivex.darkside.cookies.ui

import activityresult.ContractResult
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import results.ResultCode

/** Starts the given [intent] for a result and hands the answer back as it came, unread. */
class HelperContractNoParse(private val intent: Intent) : ActivityResultContract<Unit, ContractResult>() {

    /**
     * Always returns the intent given to the constructor; the Unit input carries nothing, so the
     * target is fixed when the contract is built.
     */
    override fun createIntent(context: Context, input: Unit): Intent = intent

    /**
     * Every result code passes through unchanged, RESULT_CANCELED included, and the intent may be
     * null; the caller decides what either means.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ContractResult =
        ContractResult(ResultCode(resultCode), intent)
}
