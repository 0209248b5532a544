/*
 * Robolectric tests of MainActivity, each run against a freshly built and set-up activity. They
 * check that imageView2 starts visible with a drawable, that clicking imageView2 or button1 leaves
 * it showing a bitmap equal to one of sixteen raw tiles, that makeMeHappy and makeMeHappyAgain
 * join four bitmaps along width or height, and that author returns a fixed string whatever it is
 * given.
 */
package com.cyverex.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final int[] TILES = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f,
      R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p};
  // Each input's first and last pixel along the laying axis, for inputs 10, 20, 30 and 40 long.
  private static final int[] EDGES = {0, 9, 10, 29, 30, 59, 60, 99};
  /**
   * Paired index for index with EDGES, so x or y 0 and 9 must be red, 10 and 29 green, 30 and 59
   * blue, and 60 and 99 yellow.
   */
  private static final int[] EDGE_COLORS = {Color.RED, Color.RED, Color.GREEN, Color.GREEN,
      Color.BLUE, Color.BLUE, Color.YELLOW, Color.YELLOW};

  /**
   * JUnit makes a new test instance per test method, so no test sees activity state left by
   * another.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /**
   * One color fills the whole bitmap, so any sampled pixel tells which input it came from.
   */
  private static Bitmap solid(int width, int height, int color) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    return bitmap;
  }

  private void assertShowsATile() {
    ImageView secret = activity.findViewById(R.id.imageView2);
    Bitmap shown = ((BitmapDrawable) secret.getDrawable()).getBitmap();
    boolean found = false;
    for (int tile : TILES) {
      // OR-accumulating means one matching tile is enough; sameAs also requires equal dimensions
      // and config.
      found |= shown.sameAs(BitmapFactory.decodeResource(activity.getResources(), tile));
    }
    assertTrue("imageView2 shows one of the sixteen tiles", found);
  }

  @Test
  public void startShowsTheSecretImage() {
    ImageView secret = activity.findViewById(R.id.imageView2);
    assertEquals(View.VISIBLE, secret.getVisibility());
    assertTrue(secret.getDrawable() != null);
  }

  @Test
  public void tappingTheSecretShowsATile() {
    activity.findViewById(R.id.imageView2).performClick();
    assertShowsATile();
  }

  @Test
  public void pressingButton1ShowsATile() {
    activity.findViewById(R.id.button1).performClick();
    assertShowsATile();
  }

  @Test
  public void makeMeHappyLaysTilesSideBySideClippedToTheFirstHeight() {
    Bitmap row = activity.makeMeHappy(solid(10, 5, Color.RED), solid(20, 5, Color.GREEN),
        solid(30, 5, Color.BLUE), solid(40, 9, Color.YELLOW));
    assertEquals(100, row.getWidth());
    // Widths sum to 10+20+30+40 = 100, while the height stays 5 even though the fourth input is 9
    // tall.
    assertEquals(5, row.getHeight());
    for (int i = 0; i < EDGES.length; i++) {
      // Row 4 is the last row of the 5-high output.
      assertEquals("x " + EDGES[i], EDGE_COLORS[i], row.getPixel(EDGES[i], 4));
    }
  }

  @Test
  public void makeMeHappyAgainStacksTilesClippedToTheFirstWidth() {
    Bitmap column = activity.makeMeHappyAgain(solid(5, 10, Color.RED), solid(5, 20, Color.GREEN),
        solid(5, 30, Color.BLUE), solid(9, 40, Color.YELLOW));
    assertEquals(5, column.getWidth());
    // Heights sum to 100, while the width stays 5 despite the 9-wide fourth input.
    assertEquals(100, column.getHeight());
    for (int i = 0; i < EDGES.length; i++) {
      assertEquals("y " + EDGES[i], EDGE_COLORS[i], column.getPixel(4, EDGES[i]));
    }
  }

  @Test
  public void authorIgnoresItsArgument() {
    // A null argument and a different string give the same result.
    assertEquals("Level written by Alex (@alexdev)", activity.author(null));
    assertEquals("Level written by Alex (@alexdev)", activity.author("someone else"));
  }
}
