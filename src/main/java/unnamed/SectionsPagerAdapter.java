/*
 * Feeds the tab strip and pager: getCount and getPageTitle give one tab per title, and each page
 * is a fresh song list fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One song list page for each title, titled by it.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    public final CharSequence[] titles;

    public SectionsPagerAdapter(FragmentManager fragmentManager, CharSequence[] titles) {
        // Only the page on screen is resumed; other pages the pager keeps stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is ignored, so every page lists the same songs.
        return new SongListFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
