/*
 * Holds the wallet balance text, starting empty, in an observable field that the bound layout
 * reads.
 */
package com.school.ride.teacher.ui.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class PaymentViewModel : ViewModel() {
    val walletBalance = ObservableField<String>("")
}
