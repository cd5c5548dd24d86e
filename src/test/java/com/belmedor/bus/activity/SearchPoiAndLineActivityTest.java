/*
 * Exercises both search screens against the server started at 08:07. For "路" the combined search
 * shows three rows each of lines, stations and places, and shows a "more" link only for lines.
 * That link hands the full line list to the one-kind screen, and a keyword with no match hides
 * every section. The one-kind screen swaps its no-result view back for its list when a later
 * keyword matches. With the SHOW_IFLYTEK flag at "1", the voice button asks for the microphone
 * under request code 10088; a grant ends in a toast with the speech error, and a denial leaves the
 * keyword untouched.
 */
package com.belmedor.bus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import android.Manifest;
import android.content.pm.PackageManager;

import com.belmedor.base.util.Contects;
import com.belmedor.bus.BusServer;
import com.belmedor.bus.R;
import com.belmedor.library.util.utils.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The keyword "路" splits into lines, stations and places; "more" opens every line; a keyword
 * with no match leaves none of them showing. Voice input (shown when the start enabled iFlytek) reports
 * that the speech service is not available.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPoiAndLineActivityTest {

    @BeforeClass
    public static void startServer() {
        BusServer.start("08:07");
    }

    @Test
    public void searchShowsThreeOfEachKindAndMoreOpensTheRest() throws Exception {
        SearchPoiAndLineActivity activity = Robolectric.buildActivity(SearchPoiAndLineActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.keyword_view)).setText("路");
        ListView lines = activity.findViewById(R.id.line_listview);
        ListView pois = activity.findViewById(R.id.poi_listview);
        BusServer.until(() -> pois.getAdapter().getCount() > 0);

        // Four lines match, as the "more" intent below carries four, yet the list shows three, so
        // the line link is visible; places also show three, but their link stays gone.
        assertEquals(3, lines.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_search_more_line).getVisibility());
        assertEquals(3, ((ListView) activity.findViewById(R.id.site_listview)).getAdapter().getCount());
        assertEquals(3, pois.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_search_more_poi).getVisibility());

        activity.findViewById(R.id.tv_search_more_line).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchOneTypeActivity.class.getName(), more.getComponent().getClassName());
        // The one-kind screen receives the full match list in "data", not only the three rows
        // shown here.
        assertEquals(4, ((List<?>) more.getSerializableExtra("data")).size());

        // a keyword with no match: the old rows and their links go with their sections
        ((EditText) activity.findViewById(R.id.keyword_view)).setText("无此地名");
        View noResult = activity.findViewById(R.id.error_layout);
        // isShown also needs every ancestor to be visible, so the checks below also catch views
        // hidden through their section's container.
        BusServer.until(() -> noResult.isShown());
        assertFalse(lines.isShown());
        assertFalse(activity.findViewById(R.id.tv_search_more_line).isShown());
        assertFalse(pois.isShown());
    }

    @Test
    public void oneKindSearchHidesTheNoResultViewWhenAKeywordMatchesAgain() throws Exception {
        // Starting with an empty data list means that only the searches set off by the keyword
        // edits below fill the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOneTypeActivity.class)
                .putExtra("type", 1).putExtra("key", "路").putExtra("data", new java.util.ArrayList<>());
        SearchOneTypeActivity activity = Robolectric.buildActivity(SearchOneTypeActivity.class, intent).setup().get();
        EditText keyword = activity.findViewById(R.id.keyword_view);
        View noResult = activity.findViewById(R.id.error_layout);
        ListView lines = activity.findViewById(R.id.listview);
        keyword.setText("无此地名");
        BusServer.until(() -> noResult.isShown());
        // the next keyword finds lines: they show, and the no-result view goes
        keyword.setText("路");
        BusServer.until(() -> lines.getAdapter().getCount() > 0);
        // Four lines match "路", the same number the combined search hands on through "more".
        assertEquals(4, lines.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.search_layout).isShown());
        assertFalse(noResult.isShown());
    }

    @Test
    public void voiceInputReportsTheSpeechServiceNotAvailable() throws Exception {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        // The voice button appears with this flag at "1", so the flag is set before the activity
        // is built; finally puts back "0", which the other tests expect.
        cache.put(Contects.SHOW_IFLYTEK, "1");
        try {
            SearchPoiAndLineActivity activity = Robolectric.buildActivity(SearchPoiAndLineActivity.class).setup().get();
            View voice = activity.findViewById(R.id.iv_voice);
            assertEquals(View.VISIBLE, voice.getVisibility());
            voice.performClick();
            // the microphone is asked for; granted, dictation opens and the stand-in answers
            assertEquals(10088, shadowOf(activity).getLastRequestedPermission().requestCode);
            // Robolectric records the permission request but does not answer it, so the test
            // delivers the grant itself under the same code, 10088.
            activity.onRequestPermissionsResult(10088, new String[]{Manifest.permission.RECORD_AUDIO},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            String said = "语音服务不可用.(错误码:21002)";
            BusServer.until(() -> ShadowToast.showedToast(said));
            assertTrue(ShadowToast.showedToast(said));
        } finally {
            cache.put(Contects.SHOW_IFLYTEK, "0");
        }
    }

    @Test
    public void deniedMicrophoneStartsNoDictation() throws Exception {
        CacheUtils cache = CacheUtils.get(RuntimeEnvironment.getApplication());
        cache.put(Contects.SHOW_IFLYTEK, "1");
        try {
            SearchPoiAndLineActivity activity = Robolectric.buildActivity(SearchPoiAndLineActivity.class).setup().get();
            EditText keyword = activity.findViewById(R.id.keyword_view);
            keyword.setText("路");
            activity.findViewById(R.id.iv_voice).performClick();
            assertEquals(10088, shadowOf(activity).getLastRequestedPermission().requestCode);
            activity.onRequestPermissionsResult(10088, new String[]{Manifest.permission.RECORD_AUDIO},
                    new int[]{PackageManager.PERMISSION_DENIED});
            // no dictation: the typed keyword stays and nothing asks the user to speak
            assertEquals("路", keyword.getText().toString());
            // text_begin is the prompt that asks the user to speak; its absence, together with the
            // unchanged keyword, shows that the denial started nothing.
            assertFalse(ShadowToast.showedToast(activity.getString(com.belmedor.base.R.string.text_begin)));
        } finally {
            // Restores the flag even when an assertion above fails.
            cache.put(Contects.SHOW_IFLYTEK, "0");
        }
    }
}
