/*
 * Wraps a fragment as a function that always returns that fragment.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment

private class FragmentProducer(private val activity: Fragment) : () -> Fragment
{
    override fun invoke(): Fragment = activity
}
