/*
 * Fetches the history through ApiManager and passes the response to setHistoryList. That callback
 * must be assigned before getHistory runs, or lateinit access throws.
 */
package com.school.ride.teacher.ui.history

import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.model.HistoryResponse
import com.school.ride.teacher.data.remote.ApiManager

class HistoryViewModel:ViewModel() {

    lateinit var setHistoryList:((HistoryResponse)->Unit)

    fun getHistory(){
        ApiManager.call(ApiManager.getHistoryAsync(), onSuccess = {
            setHistoryList(it!!)
        })
    }
}
