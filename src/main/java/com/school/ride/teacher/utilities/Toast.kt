/*
 * Shows Android toast messages through one Context stored in this object; success, error and
 * normal behave identically apart from name, each taking text or a string resource id plus a
 * duration defaulting to LENGTH_SHORT.
 */
package com.school.ride.teacher.utilities

import android.content.Context
import com.school.ride.teacher.ui.MainActivity

object Toast{

     private  lateinit var context: Context

    operator fun invoke(activity: MainActivity) {
        // Must run before any show call, since reading the lateinit context earlier throws
        // UninitializedPropertyAccessException.
        context  = activity
    }

    fun success(message : String, length : Int = android.widget.Toast.LENGTH_SHORT) =
        android.widget.Toast.makeText(context,message,length).show()

    fun success(message : Int, length : Int = android.widget.Toast.LENGTH_SHORT) =
        android.widget.Toast.makeText(context,message,length).show()


    fun error(message : String, length : Int = android.widget.Toast.LENGTH_SHORT) =
        android.widget.Toast.makeText(context,message,length).show()

    fun error(message : Int, length : Int = android.widget.Toast.LENGTH_SHORT) =
        android.widget.Toast.makeText(context,message,length).show()


    fun normal(message : String, length : Int = android.widget.Toast.LENGTH_SHORT) =
        android.widget.Toast.makeText(context,message,length).show()

    fun normal(message : Int, length : Int = android.widget.Toast.LENGTH_SHORT) =
        android.widget.Toast.makeText(context,message,length).show()

}
