/*
 * Builds the full ARouter route table by hand from the generated root classes of the app and the
 * two library modules. Roots map group names to group classes, and each group class is created by
 * reflection and loads its paths into one shared map. The table is then checked three ways: both
 * library groups are present, every public constant in ArouterContects names a registered path,
 * and jumping to each path through ArouterJumpUtil starts exactly the registered destination
 * class, which must also resolve in the manifest.
 */
package com.belmedor.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$library_carcode;
import com.alibaba.android.arouter.routes.ARouter$$Root$$library_netcar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Every path of the route tables, jumped to as the app jumps (ArouterJumpUtil), starts its registered screen. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void everyRoutePathOpensItsScreen() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$library_carcode().loadInto(groups);
        new ARouter$$Root$$library_netcar().loadInto(groups);
        Map<String, RouteMeta> atlas = new HashMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            // Generated group classes have a no-argument constructor, so reflection can create
            // each one. All groups write into the same HashMap, so a path declared twice would
            // keep only one group's entry.
            group.getDeclaredConstructor().newInstance().loadInto(atlas);
        }
        assertTrue(atlas.keySet().stream().anyMatch(p -> p.startsWith("/netcar/")));
        assertTrue(atlas.keySet().stream().anyMatch(p -> p.startsWith("/carcode/")));

        // the paths the app names
        for (Field f : ArouterContects.class.getFields()) {
            // Each field is read with a null receiver and cast to String, so every public field of
            // ArouterContects must be a static String. The field name is the failure message.
            assertTrue(f.getName(), atlas.containsKey((String) f.get(null)));
        }

        Application app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            ArouterJumpUtil.jump(route.getKey());
            // Each jump is read back right after it is made, so a jump that starts nothing gives
            // null here instead of a later route's intent.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
            // resolveActivity returns null when no manifest entry matches, which catches a route
            // whose class exists but is not declared.
            assertNotNull(route.getKey() + " not in the manifest", app.getPackageManager().resolveActivity(started, 0));
        }
    }
}
