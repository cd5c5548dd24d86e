/*
 * Checks the two fragment container activities end to end. Each static start method launches its
 * container with a fragment class name and arguments. The launched intent is taken back from
 * Robolectric and used to build the container, and then the fragment found in fl_container is
 * inspected. ShownFragment writes its "line" argument into a TextView, so its text shows which
 * arguments reached it. The ByToolBar container must also show the given title, while NoTitle has
 * no title view.
 */
package com.belmedor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belmedor.base.R;
import com.belmedor.base.frament.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The puppet containers open the fragment named by class, with its arguments, under a title bar
 * (ByToolBar) or none (NoTitle).
 */
@RunWith(RobolectricTestRunner.class)
public class PuppetFragmentContainerTest {

    /** A page of the kind the containers host. */
    public static class ShownFragment extends BaseFragment {
        /**
         * A bare TextView is the whole view, which lets initView cast it and set its text
         * directly.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(inflater.getContext());
        }

        /**
         * The NoTitle test relies on getArguments being non-null even when no bundle is passed to
         * start. In that case "none" shows that the key was absent.
         */
        @Override
        protected void initView(View view, Bundle savedInstanceState) {
            ((TextView) view).setText(getArguments().getString("line", "none"));
        }
    }

    /**
     * Reads the intent queued by the preceding start call and checks that it targets the expected
     * container. It then builds that container through create, start and resume, so the fragment
     * is added and its view exists.
     */
    private <T extends FragmentActivity> T startedActivity(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private String shownText(FragmentActivity activity) {
        // The lookup is by container id, so it finds whatever fragment the container placed in
        // fl_container, whatever its tag.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(fragment instanceof ShownFragment);
        return ((TextView) fragment.getView()).getText().toString();
    }

    @Test
    public void byToolBarShowsTitleAndFragmentWithArguments() {
        Bundle args = new Bundle();
        args.putString("line", "5路");
        PuppetFragmentContainerActivityByToolBar.start(RuntimeEnvironment.getApplication(),
                ShownFragment.class.getName(), "线路详情", args);
        PuppetFragmentContainerActivityByToolBar activity = startedActivity(PuppetFragmentContainerActivityByToolBar.class);
        assertEquals("线路详情", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        assertEquals("5路", shownText(activity));
    }

    @Test
    public void noTitleShowsFragmentWithEmptyArguments() {
        PuppetFragmentContainerActivityNoTitle.start(RuntimeEnvironment.getApplication(), ShownFragment.class.getName());
        PuppetFragmentContainerActivityNoTitle activity = startedActivity(PuppetFragmentContainerActivityNoTitle.class);
        // findViewById gives null when the layout has no view with that id, which is how the
        // missing title bar is shown.
        assertEquals(null, activity.findViewById(R.id.title_view));
        assertEquals("none", shownText(activity));
    }
}
