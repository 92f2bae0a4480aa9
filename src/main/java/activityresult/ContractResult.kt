package activityresult

import android.content.Intent
import results.ResultCode

/** What an activity started for a result answered: its result code and data. */
class ContractResult(@JvmField val code: ResultCode, @JvmField val data: Intent?)
