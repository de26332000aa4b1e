/*
 * Launches the app the way the launcher would and returns its stargazer main screen together with
 * the home tab. open passes the consent dialog through Stargazers.startApp and finds the home
 * fragment. It returns only once the header shows the given nickname, which means the dashboard
 * data has loaded. tab picks the first added fragment of the given class.
 */
package com.raldetix.xingpanapp.stargazer;

import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.AppTest;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.TabZxHomeFragment;

/** The stargazer's workspace reached from the app's start, with its home tab loaded. */
final class Workspace {
    final MainZXActivity main;
    final TabZxHomeFragment home;

    private Workspace(MainZXActivity main, TabZxHomeFragment home) {
        this.main = main;
        this.home = home;
    }

    static Workspace open(String nickname) throws Exception {
        MainZXActivity main = Stargazers.startApp(MainZXActivity.class);
        TabZxHomeFragment home = tab(main, TabZxHomeFragment.class);
        // Waiting on the nickname makes tests start on a loaded dashboard rather than an empty
        // one.
        AppTest.await(() -> nickname.contentEquals(home.binding.tvName.getText()));
        return new Workspace(main, home);
    }

    static <T extends Fragment> T tab(MainZXActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Fails at once if the tab's fragment has not been added yet.
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
