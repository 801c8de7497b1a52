/*
 * Robolectric tests check the app's packaged resources: the manifest label, icon and theme; that
 * every generated id maps back to its own type and name; and that sample values of several
 * resource types load. All tests share one Application and its Resources.
 */
package com.valmevik.clubinho;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void startsWithItsNameIconAndTheme() {
    assertEquals("Clubinho", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
  }

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getFields()) {
        // Style fields use underscores where style resource names keep dots, so the field name is
        // turned back into dots before comparing.
        String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.valmevik.clubinho:" + typeName + "/" + name, res.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // Pins the total id count, so adding or removing any resource fails here until updated.
    assertEquals(76, count);
  }

  @Test
  public void valuesWorkByType() throws Exception {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.AppTheme, true);
    // Reads colorPrimary as resolved through AppTheme, returning 0 if the theme leaves it unset.
    TypedArray colors = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(res.getColor(R.color.colorPrimary, null), colors.getColor(0, 0));
    assertEquals(1, res.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
    // Opening throws if the raw font is absent, so this only checks that it exists.
    res.openRawResource(R.raw.assets_fonts_babynotes).close();
  }
}
