/*
 * Extension checks for form input that raise an error toast through the Toast object on failure,
 * so Toast must already hold a context.
 */
package com.school.ride.teacher.utilities

import androidx.databinding.ObservableField
import java.io.File

// Each validator returns true when the value is invalid, after showing the error toast.
fun ObservableField<String>.validateEmail(
    message: String = "Please enter valid email"
): Boolean =
    android.util.Patterns.EMAIL_ADDRESS.matcher(this.get()?:"").matches().not().also {
        // A null field is matched as an empty string, which the email pattern rejects, so it
        // counts as invalid.
        if(it)
            Toast.error(message)
    }

fun ObservableField<String>.validatePhone(
    message: String = "Please enter valid phone number"
): Boolean =
    (android.util.Patterns.PHONE.matcher(this.get()?: "").matches()
        .not().also {
            if(it)
                Toast.error(message)
        })

fun ObservableField<String>.validateField(
    message : String = "Field missing"
): Boolean =
    (this.get().isNullOrEmpty().also{
        // Fails on null and on an empty string; whitespace-only text passes.
        if(it)
            Toast.error(message)
    })

fun File?.validateFile(
    name : String = "Profile"
): Boolean =
    ((this == null).also {
        if(it)
            Toast.error("Please select valid $name image")
    })
