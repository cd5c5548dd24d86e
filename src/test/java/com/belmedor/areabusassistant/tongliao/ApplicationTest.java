/*
 * Checks that the Application Robolectric builds from the manifest is the object
 * AppContext.getInstance returns, and that BaseApplication.getInstance returns that same object.
 */
package com.belmedor.areabusassistant.tongliao;

import static org.junit.Assert.assertSame;

import com.belmedor.tmbus.AppContext;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void manifestApplicationIsAppContextAndItsSingleton() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getInstance());
        assertSame(AppContext.getInstance(), BaseApplication.getInstance());
    }
}
