/*
 * Wraps a fixed Fragment as a function that returns it on every call.
 */
package com.mivaro.mobile.pscassistant.order.customer.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
