/*
 * Wraps a server message together with its list of decoded School records.
 */
package com.school.ride.teacher.data.model

import java.util.ArrayList

data class SchoolResponse(
        val message: String,
        val data: ArrayList<School>
)
