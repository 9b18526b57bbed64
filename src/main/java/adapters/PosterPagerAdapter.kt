/*
 * Serves a ViewPager fragments and tab titles from two parallel lists; only the page on screen is
 * resumed.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The pages of a ViewPager: one fragment per title. */
class PosterPagerAdapter(fm: FragmentManager, private val titles: ArrayList<String>, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Titles must cover every fragment index, since the page count comes from fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
