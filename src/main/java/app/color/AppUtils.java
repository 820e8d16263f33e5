/*
 * Static helpers for an image-editing UI and the platform plumbing under it. They cover id-driven
 * factories for icon drawables and frame decorations, a footer toolbar built from a shape's
 * capabilities, content-provider queries and bitmap decoding, readers for length-prefixed Parcel
 * fields, and decoders for protocol-buffer wire data. A few helpers chain together: getFooterIds
 * or getFooterIdsDefault produce the id list that initFooterBar turns into buttons, and
 * getTouchRegion returns codes that createTouchHandler accepts directly. decodeSampledBitmap feeds
 * createRotatedBitmap and createCenterCropBitmap and may write an Exif-derived rotation back into
 * its ImageInfoQueried. Parcel readers take a header int the caller has already read and let
 * readSize consume any extended size. Shared state is limited to lazily filled static caches and
 * the registers object that the protobuf decoders pass along and write results into.
 */
package app.color;

import buttons.ArrowIcon;
import buttons.CheckIcon;
import buttons.FlipIcon;
import buttons.LineWidthIcon;
import buttons.MoveIcon;
import app.icon2.PaletteIcon;
import buttons.RotateIcon;
import app.icon2.IconStateDrawable;
import buttons.StyleIcon;
import buttons.TypedIcon;

import checks.Preconditions;

import compat.WindowCompatHelper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.Deferred;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import enumutil.EnumOrdinals;

import exif.ExifAttribute;
import exif.ExifData;

import androidx.core.provider.FontRequest;

import format.Formats;

import futures.BaseFuture;
import futures.Listener;
import futures.Waiter;

import app.icons.BadgeIcon;
import app.icons.BasePaintDrawable;
import icons.ChevronIcon;
import app.icons.CloudIcon;
import app.icons.ComposedIcon;
import icons.DecorIcon;
import app.icons.DualPathDrawable;
import app.icons.EyeIcon;
import app.icons.FaceIcon;
import app.icons.FaceIcon2;
import icons.FrameIcon;
import app.icons.GearIcon;
import app.icons.GeometricShape;
import app.icons.GlowRingIcon;
import app.icons.GlyphIcon;
import app.icons.HexagonIcon;
import app.icons.IconDrawable;
import app.icons.IconGlyph;
import app.icons.IconStyle;
import app.icons.IconVariant;
import app.icons.IconVariantDrawable;
import app.icons.LayeredCartIcon;
import app.icons.LayeredIcon;
import app.icons.LayeredIcon2;
import app.icons.LeafIcon;
import app.icons.LeafIcon2;
import app.icons.LensIcon;
import app.icons.LineCircleIcon;
import app.icons.LoaderShape;
import app.icons.MarkIcon;
import app.icons.MirroredIcon;
import app.icons.MirroredShapeIcon;
import app.icons.MultiIcon;
import app.icons.MultiPartDrawable;
import icons.OutlineIcon;
import app.icons.PairIconDrawable;
import app.icons.PathIcon;
import app.icons.PathIcon2;
import app.icons.PathShape;
import app.icons.PatternIcon;
import icons.PresetIcon;
import app.icons.RainIcon;
import icons.RingIcon;
import app.icons.ShapeIcon;
import app.icons.ShapeIcon2;
import icons.ShapeIcon2Holder2;
import app.icons.ShapeIcon3;
import app.icons.ShieldCheckDrawable;
import app.icons.SmileIcon;
import app.icons.SmileyDrawable;
import icons.SpinnerIcon;
import app.icons.StarIcon;
import app.icons.StrokedArcIcon;
import app.icons.SunCloudIcon;
import app.icons.SwingingBirdIcon;
import app.icons.ToggleIcon;
import app.icons.TripleIconDrawable;
import app.icons.TwoToneIcon;
import app.icons.VariantIcon;
import app.icons.VariantIcon2;
import app.icons.WrappedIndicatorDrawable;

import app.shapes.RoundedRectShape;

import render.PathRenderer;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import shapeicons.CornerIcon;
import shapeicons.StrokeIcon;

import app.annotation.shapes.LineComponent;


import app.text.ChainBuilder;


import androidx.work.Constraints;
import java.util.LinkedHashSet;
import java.util.Set;

import app.bridge.BaseFragmentActivity;

import util.CompletionCallback;
import util.Helpers;

import com.google.android.gms.internal.ads.SB;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.P0;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.q0;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.w0_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.common.widget.ImgLabelBtnBarKt;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ViewFlipper;

/**
 * Declared abstract because of the abstract hooks at its end. Every other member except
 * getSynchronousResult is static, so callers use the class name and never need an instance.
 */
public abstract class AppUtils {

  public static ArrayList cachedEffectCodes;
  /**
   * Null until initFooterBar first shows footer id 0, then reused by every later footer bar. The
   * other named icon fields through scaleIcon follow the same pattern for their own ids, so all
   * bars share one drawable instance per id.
   */
  public static IconStateDrawable presetsIcon;
  public static IconStateDrawable lineWidthIcon;
  public static IconStateDrawable cornerIcon;
  public static IconStateDrawable flipIcon;
  public static IconStateDrawable doneIcon;
  public static IconStateDrawable rotateIcon;
  public static IconStateDrawable shiftIcon;
  public static IconStateDrawable colorIcon;
  public static IconStateDrawable styleIcon;
  public static IconStateDrawable strokeIcon;
  public static IconStateDrawable moveIcon;
  public static IconStateDrawable footerIconStyle13;
  public static IconStateDrawable shiftMoveIcon;
  public static IconStateDrawable scaleIcon;
  public static IconStateDrawable footerIconStyle14;
  public static IconStateDrawable footerIconStyle15;
  public static IconStateDrawable footerIconStyle16;
  public static IconStateDrawable footerIconStyle17;
  public static IconStateDrawable footerIconStyle18;
  public static IconStateDrawable footerIconStyle19;
  public static IconStateDrawable footerIconStyle20;
  public static IconStateDrawable footerIconStyle21;
  public static IconStateDrawable footerIconStyle22;
  /**
   * Cache behind getEffectCodes. It stays null until the first call builds it.
   */
  public static ArrayList modes;
  public static ArrayList cachedIntListAlt;

  /**
   * Builds a fresh footer id list without consulting any shape. The ids are passed in groups to
   * Helpers.addIntegers, and 12 is appended last, the same closing id getFooterIds uses.
   */
  public static ArrayList getFooterIdsDefault() {
    ArrayList footerIds = new ArrayList();
    Helpers.addIntegers(0, footerIds, 1, 2, 3);
    Helpers.addIntegers(4, footerIds, 5, 6, 7);
    Helpers.addIntegers(8, footerIds, 9, 10, 11);
    footerIds.add(12);
    return footerIds;
  }

  
  /**
   * The ids are appended in display order and match the cases in BarClickListener. Ids 0, 1, 3, 5 and
   * 12 are always present.
   */
  public static ArrayList getFooterIds(LineComponent shape) {
    // A new list is built on every call, so callers may change it freely. Ids are appended in
    // ascending order except that 10 replaces 8 and 9, which keeps the button order stable as
    // optional ids come and go.
    ArrayList footerIds = new ArrayList();
    footerIds.add(0);
    footerIds.add(1);
    // Id 2 is added only when shape.states holds more than one entry; zero or one entries leave it
    // out.
    if (shape.states.size() > 1) {
      footerIds.add(2);
    }
    footerIds.add(3);
    if (shape.canFlip()) {
      footerIds.add(4);
    }
    footerIds.add(5);
    // Only RoundedRectShape instances, including subclasses, get id 6. No capability method is
    // asked here.
    if (shape instanceof RoundedRectShape) {
      footerIds.add(6);
    }
    if (shape.canRotate()) {
      footerIds.add(7);
    }
    boolean canShift = shape.canShift();
    boolean canMove = shape.canMove();
    // Ids 8, 9 and 10 are exclusive. A shape that can both shift and move gets the combined id 10
    // alone, never 8 or 9 beside it. Example: canShift true and canMove false gives 8; both true
    // gives 10; both false adds nothing.
    if (canShift && canMove) {
      footerIds.add(10);
    } else {
      if (canShift) {
        footerIds.add(8);
      }
      if (canMove) {
        footerIds.add(9);
      }
    }
    if (shape.canScale()) {
      footerIds.add(11);
    }
    // Appended after every optional id, so 12 is always last. Trace for a one-state shape that can
    // flip and rotate, can shift but not move, cannot scale and is not a RoundedRectShape: [0, 1,
    // 3, 4, 5, 7, 8, 12].
    footerIds.add(12);
    return footerIds;
  }


  /**
   * The frame decoration with the given id (the id its getShapeId reports); 0 and unknown ids give
   * no decoration. Ids 200 to 204 are the mixed-corner frames, whose corners are the corner-edge
   * kinds 19, 20, 22 and 28.
   */
  public static app.icon3.Decoration createDrawEffect(int id) {
    // Every call constructs a new decoration, so two calls with one id give two distinct objects.
    // The cases are not in numeric order, but the switch matches by value, so their order does not
    // matter.
    switch (id) {
      case 5: return new app.icon3.OrnateFrameStyle(0);
      case 17: return new app.icon3.OrnateFrameStyle(1);
      case 32: return new app.icon3.OrnateFrameStyle(2);
      case 33: return new app.icon3.OrnateFrameStyle(3);
      case 34: return new app.icon3.OrnateFrameStyle(4);
      case 6: return new app.icon3.OrnateFrameStyle(5);
      case 7: return new app.icon3.OrnateFrameStyle(6);
      case 8: return new app.icon3.OrnateFrameStyle(7);
      case 10: return new app.icon3.OrnateFrameStyle(8);
      case 11: return new app.icon3.OrnateFrameStyle(9);
      case 12: return new app.icon3.OrnateFrameStyle(10);
      case 13: return new app.icon3.OrnateFrameStyle(11);
      case 9: return new app.icon3.DoubleStrokeFrameStyle();
      case 15: return new app.icon3.GridFrameStyle(0);
      case 16: return new app.icon3.GridFrameStyle(1);
      case 14: return new app.icon3.GridFrameStyle(2);
      case 19: return new app.icon3.FlatEdge();
      case 20: return new app.icon3.CutCornerEdge();
      case 28: return new app.icon3.DoubleStepEdge();
      case 21: return new app.icon3.VariantShape(0);
      case 25: return new app.icon3.VariantShape(1);
      case 22: return new app.icon3.SimpleShape();
      case 23: return new app.icon3.FrameShape(0);
      case 26: return new app.icon3.FrameShape(1);
      case 24: return new app.icon3.EdgeBorderShape(0);
      case 27: return new app.icon3.EdgeBorderShape(1);
      case 30: return new app.icon3.ShapeFrame(0);
      case 31: return new app.icon3.ShapeFrame(1);
      case 35: return new app.icon3.ShapeFrame(2);
      // Each MultiCornerDrawer gets four corner-edge kinds plus its index 0 to 4. Ids 200 to 203
      // alternate two kinds around the frame, while 204 uses four different ones.
      case 200: return new app.icon3.MultiCornerDrawer(19, 20, 19, 20, 0);
      case 201: return new app.icon3.MultiCornerDrawer(20, 28, 20, 28, 1);
      case 202: return new app.icon3.MultiCornerDrawer(28, 22, 28, 22, 2);
      case 203: return new app.icon3.MultiCornerDrawer(22, 19, 22, 19, 3);
      case 204: return new app.icon3.MultiCornerDrawer(19, 28, 22, 20, 4);
      default: return new app.icon3.NullShapeProvider();
    }
  }

  /**
   * Two-level lookup: bgId picks a group and effectId an entry inside it, and every call
   * constructs a new drawable. An unknown effectId falls to its group's own default, which differs
   * by group; for example, group 7 falls back to IconGlyph(0, true) and group 12 to PresetIcon(9).
   * An unknown bgId returns IconVariant(3, true), the same as group 0's first entry. Example:
   * createIcon(5, 10) returns new LayeredIcon(1).
   */
  public static BasePaintDrawable createIcon(int bgId, int effectId) {
    switch (bgId) {
      case 0:
        switch (effectId) {
          case 0:
            // Effect ids 13 to 21 repeat the kinds of 0 to 10 with the boolean set to false, not
            // always in the same order. 13 to 16 match 0 to 3, 17 pairs with 8, 18 with 6, 19 with
            // 7, 20 with 9 and 21 with 10.
            return new IconVariant(3, true);
          case 1:
            return new IconVariant(1, true);
          case 2:
            return new IconVariant(2, true);
          case 3:
            return new IconVariant(0, true);
          case 4:
            return new PathIcon(28, false, (byte) 0);
          case 5:
            return new PathIcon(29, false, (byte) 0);
          case 6:
            return new SunCloudIcon(true);
          case 7:
            return new GlyphIcon(1, true);
          case 8:
            return new GlyphIcon(0, true);
          case 9:
            return new DualPathDrawable(true);
          case 10:
            return new RainIcon(true);
          case 11:
            return new GearIcon(1, (byte) 0);
          case 12:
            return new HexagonIcon(1);
          case 13:
            return new IconVariant(3, false);
          case 14:
            return new IconVariant(1, false);
          case 15:
            return new IconVariant(2, false);
          case 16:
            return new IconVariant(0, false);
          case 17:
            return new GlyphIcon(0, false);
          case 18:
            return new SunCloudIcon(false);
          case 19:
            return new GlyphIcon(1, false);
          case 20:
            return new DualPathDrawable(false);
          case 21:
            return new RainIcon(false);
          default:
            return new IconVariant(3, true);
        }
      case 1:
        switch (effectId) {
          case 0:
            return new IconVariantDrawable(4294901760L);
          case 1:
            return new IconVariantDrawable(4283184143L, 4285220107L);
          case 2:
            return new IconVariantDrawable(4289331200L, 4294901760L);
          // The only entry in group 1 built in more than one step. This PresetIcon is given two
          // fresh Path objects after construction.
          case 3: {
            PresetIcon presetIcon = new PresetIcon(12);
            presetIcon.firstPath = new Path();
            presetIcon.secondPath = new Path();
            return presetIcon;
          }
          case 4:
            return new VariantIcon2(0, 0);
          case 5:
            return new VariantIcon2(1, 0);
          case 6:
            return new VariantIcon2(2, 0);
          case 7:
            return new VariantIcon2(3, 0);
          case 8:
            return new FaceIcon(0, 0);
          case 9:
            return new FaceIcon(1, 0);
          case 10:
            return new FaceIcon(2, 0);
          case 11:
            return new FaceIcon(3, 0);
          case 12:
            return new GearIcon(2, (byte) 0);
          case 13:
            return new PresetIcon(16);
          case 14:
            return new PresetIcon(5);
          case 15:
            return new PresetIcon(0);
          case 16:
            return new PathIcon(23, false, (byte) 0);
          case 17:
            return new PresetIcon(11);
          case 18:
            return new PathIcon(13, false, (byte) 0);
          case 19:
            return new MirroredShapeIcon();
          case 20:
            return new PresetIcon(1);
          case 21:
            return new PathIcon(7, false, (byte) 0);
          case 22:
            return new PathIcon(8, false, (byte) 0);
          case 23:
            return new PathIcon(9, false, (byte) 0);
          case 24:
            return new PathIcon(10, false, (byte) 0);
          case 25:
            return new PathIcon(11, false, (byte) 0);
          case 26:
            return new PathIcon(12, false, (byte) 0);
          case 27:
            return new DecorIcon(5);
          case 28:
            return new SpinnerIcon();
          case 29:
            return new DecorIcon(4);
          case 30:
            return new CloudIcon();
          case 31:
            return new LeafIcon(1);
          case 32:
            return new PresetIcon(10);
          case 33:
            return new EyeIcon();
          case 34:
            return new LayeredCartIcon();
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Entries mostly come in pairs whose first argument alternates 0 and 1 with the second held.
      // For example, effects 2 and 3 give IconVariantDrawable(0, 5) and (1, 5), and effects 12 and
      // 13 give ChevronIcon(0, 3) and (1, 3).
      case 2:
        switch (effectId) {
          case 0:
            return new IconVariantDrawable(0, 0);
          case 1:
            return new IconVariantDrawable(1, 0);
          case 2:
            return new IconVariantDrawable(0, 5);
          case 3:
            return new IconVariantDrawable(1, 5);
          case 4:
            return new IconVariantDrawable(0, 4);
          case 5:
            return new IconVariantDrawable(1, 4);
          case 6:
            return new ChevronIcon(0, 1);
          case 7:
            return new ChevronIcon(1, 1);
          case 8:
            return new ChevronIcon(0, 0);
          case 9:
            return new ChevronIcon(1, 0);
          case 10:
            return new FaceIcon2(0);
          case 11:
            return new FaceIcon2(1);
          case 12:
            return new ChevronIcon(0, 3);
          case 13:
            return new ChevronIcon(1, 3);
          case 14:
            return new ChevronIcon(0, 2);
          case 15:
            return new ChevronIcon(1, 2);
          case 16:
            return new IconVariantDrawable(0, 3);
          case 17:
            return new IconVariantDrawable(1, 3);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effects 0 to 5 give the GeometricShape with the same number. From 6 on, each pair of
      // effects shares a PathShape kind and alternates the second argument: effects 2k + 6 and 2k
      // + 7 give PathShape(6 + k, 0) and (6 + k, 1) for k from 0 to 4.
      case 3:
        switch (effectId) {
          case 0:
            return new GeometricShape(0);
          case 1:
            return new GeometricShape(1);
          case 2:
            return new GeometricShape(2);
          case 3:
            return new GeometricShape(3);
          case 4:
            return new GeometricShape(4);
          case 5:
            return new GeometricShape(5);
          case 6:
            return new PathShape(6, 0);
          case 7:
            return new PathShape(6, 1);
          case 8:
            return new PathShape(7, 0);
          case 9:
            return new PathShape(7, 1);
          case 10:
            return new PathShape(8, 0);
          case 11:
            return new PathShape(8, 1);
          case 12:
            return new PathShape(9, 0);
          case 13:
            return new PathShape(9, 1);
          case 14:
            return new PathShape(10, 0);
          case 15:
            return new PathShape(10, 1);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      case 4:
        switch (effectId) {
          case 0:
            return new PresetIcon(13);
          case 1:
            return new PathIcon(14, false, (byte) 0);
          case 2:
            return new IconDrawable(5, false);
          case 3:
            return new OutlineIcon(false);
          case 4:
            return new IconDrawable(5, true);
          case 5:
            return new OutlineIcon(true);
          case 6:
            return new ShapeIcon3();
          case 7:
            return new DecorIcon(6);
          case 8:
            return new PatternIcon();
          case 9:
            return new MarkIcon(0);
          case 10:
            return new LoaderShape(0);
          case 11:
            return new LoaderShape(2);
          case 12:
            return new LoaderShape(1);
          case 13:
            return new SmileIcon(0);
          case 14:
            return new SmileIcon(1);
          case 15:
            return new PathIcon(0, false, (byte) 0);
          case 16:
            return new ShapeIcon(1);
          case 17:
            return new ShapeIcon(0);
          case 18:
            return new DecorIcon(0);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effects 0 to 7 and 8 to 15 follow the same sequence of kinds, with first argument 0 and
      // then 1. Effects 16 to 23 and 24 to 31 repeat one sequence with first argument 1 and then
      // 0. For example, effect 18 is GearIcon(1) and effect 26 is GearIcon(0).
      case 5:
        switch (effectId) {
          case 0:
            return new MirroredIcon(0, 1);
          case 1:
            return new MirroredIcon(0, 5);
          case 2:
            return new LayeredIcon(0);
          case 3:
            return new MirroredIcon(0, 2);
          case 4:
            return new MirroredIcon(0, 3);
          case 5:
            return new PatternIcon(0);
          case 6:
            return new MirroredIcon(0, 0);
          case 7:
            return new MirroredIcon(0, 4);
          case 8:
            return new MirroredIcon(1, 1);
          case 9:
            return new MirroredIcon(1, 5);
          case 10:
            return new LayeredIcon(1);
          case 11:
            return new MirroredIcon(1, 2);
          case 12:
            return new MirroredIcon(1, 3);
          case 13:
            return new PatternIcon(1);
          case 14:
            return new MirroredIcon(1, 0);
          case 15:
            return new MirroredIcon(1, 4);
          case 16:
            return new PathIcon(1, 17);
          case 17:
            return new PathIcon(1, 22);
          case 18:
            return new GearIcon(1);
          case 19:
            return new PathIcon(1, 19);
          case 20:
            return new PathIcon(1, 20);
          case 21:
            return new LayeredIcon2(1);
          case 22:
            return new PathIcon(1, 18);
          case 23:
            return new PathIcon(1, 21);
          case 24:
            return new PathIcon(0, 17);
          case 25:
            return new PathIcon(0, 22);
          case 26:
            return new GearIcon(0);
          case 27:
            return new PathIcon(0, 19);
          case 28:
            return new PathIcon(0, 20);
          case 29:
            return new LayeredIcon2(0);
          case 30:
            return new PathIcon(0, 18);
          case 31:
            return new PathIcon(0, 21);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effect n from 0 to 5 maps to PathIcon kind n + 1. Anything else gets the shared PathIcon
      // kind 15 fallback.
      case 6:
        switch (effectId) {
          case 0:
            return new PathIcon(1, false, (byte) 0);
          case 1:
            return new PathIcon(2, false, (byte) 0);
          case 2:
            return new PathIcon(3, false, (byte) 0);
          case 3:
            return new PathIcon(4, false, (byte) 0);
          case 4:
            return new PathIcon(5, false, (byte) 0);
          case 5:
            return new PathIcon(6, false, (byte) 0);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effects 0 to 11 give IconGlyph(n, true), and 12 to 23 give IconGlyph(n - 12, false); for
      // example, effect 15 is IconGlyph(3, false). Unknown effects return the same glyph as effect
      // 0.
      case 7:
        switch (effectId) {
          case 0:
            return new IconGlyph(0, true);
          case 1:
            return new IconGlyph(1, true);
          case 2:
            return new IconGlyph(2, true);
          case 3:
            return new IconGlyph(3, true);
          case 4:
            return new IconGlyph(4, true);
          case 5:
            return new IconGlyph(5, true);
          case 6:
            return new IconGlyph(6, true);
          case 7:
            return new IconGlyph(7, true);
          case 8:
            return new IconGlyph(8, true);
          case 9:
            return new IconGlyph(9, true);
          case 10:
            return new IconGlyph(10, true);
          case 11:
            return new IconGlyph(11, true);
          case 12:
            return new IconGlyph(0, false);
          case 13:
            return new IconGlyph(1, false);
          case 14:
            return new IconGlyph(2, false);
          case 15:
            return new IconGlyph(3, false);
          case 16:
            return new IconGlyph(4, false);
          case 17:
            return new IconGlyph(5, false);
          case 18:
            return new IconGlyph(6, false);
          case 19:
            return new IconGlyph(7, false);
          case 20:
            return new IconGlyph(8, false);
          case 21:
            return new IconGlyph(9, false);
          case 22:
            return new IconGlyph(10, false);
          case 23:
            return new IconGlyph(11, false);
          default:
            return new IconGlyph(0, true);
        }
      // Entries come in pairs: every even effect passes 1 as the first argument and the following
      // odd effect passes 0, with the remaining arguments equal. For example, effects 10 and 11
      // give LeafIcon2(1, true) and LeafIcon2(0, true).
      case 8:
        switch (effectId) {
          case 0:
            return new IconGlyph(1, 2);
          case 1:
            return new IconGlyph(0, 2);
          case 2:
            return new VariantIcon2(1, 2);
          case 3:
            return new VariantIcon2(0, 2);
          case 4:
            return new VariantIcon2(1, 1);
          case 5:
            return new VariantIcon2(0, 1);
          case 6:
            return new SpinnerIcon(1);
          case 7:
            return new SpinnerIcon(0);
          case 8:
            return new LeafIcon2(1, false);
          case 9:
            return new LeafIcon2(0, false);
          case 10:
            return new LeafIcon2(1, true);
          case 11:
            return new LeafIcon2(0, true);
          case 12:
            return new StarIcon(1);
          case 13:
            return new StarIcon(0);
          case 14:
            return new FaceIcon(1, 1);
          case 15:
            return new FaceIcon(0, 1);
          case 16:
            return new MirroredShapeIcon(1, 0);
          case 17:
            return new MirroredShapeIcon(0, 0);
          case 18:
            return new MirroredShapeIcon(1, 1);
          case 19:
            return new MirroredShapeIcon(0, 1);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effects 16 to 22 give PathIcon2(n - 16, true). The default here repeats effect 0, PathIcon
      // kind 25, instead of the kind 15 most groups use.
      case 9:
        switch (effectId) {
          case 0:
            return new PathIcon(25, false, (byte) 0);
          case 1:
            return new MarkIcon(1);
          case 2:
            return new PresetIcon(8);
          case 3:
            return new LoaderShape(3);
          case 4:
            return new DecorIcon(1);
          case 5:
            return new HexagonIcon(0);
          case 6:
            return new LeafIcon(0);
          case 7:
            return new DecorIcon(2);
          case 8:
            return new SwingingBirdIcon();
          case 9:
            return new LineCircleIcon();
          case 10:
            return new RingIcon();
          case 11:
            return new DecorIcon(3);
          case 12:
            return new PathIcon(26, false, (byte) 0);
          case 13:
            return new PresetIcon(6);
          case 14:
            return new PresetIcon(4289331200L);
          case 15:
            return new PresetIcon(4294967295L);
          case 16:
            return new PathIcon2(0, true);
          case 17:
            return new PathIcon2(1, true);
          case 18:
            return new PathIcon2(2, true);
          case 19:
            return new PathIcon2(3, true);
          case 20:
            return new PathIcon2(4, true);
          case 21:
            return new PathIcon2(5, true);
          case 22:
            return new PathIcon2(6, true);
          default:
            return new PathIcon(25, false, (byte) 0);
        }
      // Effects 12 to 17, 18 to 23 and 26 to 31 build three kinds over the same six colour
      // constants in the same order, so effects 12 + k, 18 + k and 26 + k share a colour. Effects
      // 0 to 3 use the one-argument PathIcon2, and 4 to 10 give PathIcon2(n - 4, false).
      case 10:
        switch (effectId) {
          case 0:
            return new PathIcon2(0);
          case 1:
            return new PathIcon2(1);
          case 2:
            return new PathIcon2(2);
          case 3:
            return new PathIcon2(3);
          case 4:
            return new PathIcon2(0, false);
          case 5:
            return new PathIcon2(1, false);
          case 6:
            return new PathIcon2(2, false);
          case 7:
            return new PathIcon2(3, false);
          case 8:
            return new PathIcon2(4, false);
          case 9:
            return new PathIcon2(5, false);
          case 10:
            return new PathIcon2(6, false);
          case 11:
            return new ShapeIcon2Holder2();
          case 12:
            return new GlowRingIcon(4289331200L);
          case 13:
            return new GlowRingIcon(4294959104L);
          case 14:
            return new GlowRingIcon(4294901984L);
          case 15:
            return new GlowRingIcon(4287430911L);
          case 16:
            return new GlowRingIcon(4281192231L);
          case 17:
            return new GlowRingIcon(4278233855L);
          case 18:
            return new StrokedArcIcon(4289331200L);
          case 19:
            return new StrokedArcIcon(4294959104L);
          case 20:
            return new StrokedArcIcon(4294901984L);
          case 21:
            return new StrokedArcIcon(4287430911L);
          case 22:
            return new StrokedArcIcon(4281192231L);
          case 23:
            return new StrokedArcIcon(4278233855L);
          case 24:
            return new PresetIcon(14);
          case 25:
            return new PresetIcon(15);
          case 26:
            return new ShapeIcon(4289331200L);
          case 27:
            return new ShapeIcon(4294959104L);
          case 28:
            return new ShapeIcon(4294901984L);
          case 29:
            return new ShapeIcon(4287430911L);
          case 30:
            return new ShapeIcon(4281192231L);
          case 31:
            return new ShapeIcon(4278233855L);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effects 12 to 23 give IconGlyph(n - 12, 1). The earlier effects mix IconGlyph second
      // arguments 4, 6, 7 and 0 with two VariantIcon2 entries.
      case 11:
        switch (effectId) {
          case 0:
            return new IconGlyph(0, 4);
          case 1:
            return new IconGlyph(1, 4);
          case 2:
            return new IconGlyph(3, 4);
          case 3:
            return new IconGlyph(4, 4);
          case 4:
            return new IconGlyph(0, 6);
          case 5:
            return new IconGlyph(0, 7);
          case 6:
            return new IconGlyph(1, 6);
          case 7:
            return new IconGlyph(1, 7);
          case 8:
            return new VariantIcon2(0, 3);
          case 9:
            return new VariantIcon2(1, 3);
          case 10:
            return new IconGlyph(0, 0);
          case 11:
            return new IconGlyph(1, 0);
          case 12:
            return new IconGlyph(0, 1);
          case 13:
            return new IconGlyph(1, 1);
          case 14:
            return new IconGlyph(2, 1);
          case 15:
            return new IconGlyph(3, 1);
          case 16:
            return new IconGlyph(4, 1);
          case 17:
            return new IconGlyph(5, 1);
          case 18:
            return new IconGlyph(6, 1);
          case 19:
            return new IconGlyph(7, 1);
          case 20:
            return new IconGlyph(8, 1);
          case 21:
            return new IconGlyph(9, 1);
          case 22:
            return new IconGlyph(10, 1);
          case 23:
            return new IconGlyph(11, 1);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Effects 0 to 7 pass true and 8 to 15 repeat the same kinds in the same order with false;
      // for example, effect 10 is IconDrawable(1, false), the partner of effect 2.
      case 12:
        switch (effectId) {
          case 0:
            return new ShieldCheckDrawable(true);
          case 1:
            return new LensIcon(true);
          case 2:
            return new IconDrawable(1, true);
          case 3:
            return new IconDrawable(2, true);
          case 4:
            return new IconDrawable(4, true);
          case 5:
            return new IconDrawable(0, true);
          case 6:
            return new FrameIcon(true);
          case 7:
            return new IconDrawable(3, true);
          case 8:
            return new ShieldCheckDrawable(false);
          case 9:
            return new LensIcon(false);
          case 10:
            return new IconDrawable(1, false);
          case 11:
            return new IconDrawable(2, false);
          case 12:
            return new IconDrawable(4, false);
          case 13:
            return new IconDrawable(0, false);
          case 14:
            return new FrameIcon(false);
          case 15:
            return new IconDrawable(3, false);
          default:
            return new PresetIcon(9);
        }
      // BadgeIcon(n, true) for effects 0 to 11 and BadgeIcon(n - 12, false) for 12 to 23, so
      // effect 17 is BadgeIcon(5, false).
      case 13:
        switch (effectId) {
          case 0:
            return new BadgeIcon(0, true);
          case 1:
            return new BadgeIcon(1, true);
          case 2:
            return new BadgeIcon(2, true);
          case 3:
            return new BadgeIcon(3, true);
          case 4:
            return new BadgeIcon(4, true);
          case 5:
            return new BadgeIcon(5, true);
          case 6:
            return new BadgeIcon(6, true);
          case 7:
            return new BadgeIcon(7, true);
          case 8:
            return new BadgeIcon(8, true);
          case 9:
            return new BadgeIcon(9, true);
          case 10:
            return new BadgeIcon(10, true);
          case 11:
            return new BadgeIcon(11, true);
          case 12:
            return new BadgeIcon(0, false);
          case 13:
            return new BadgeIcon(1, false);
          case 14:
            return new BadgeIcon(2, false);
          case 15:
            return new BadgeIcon(3, false);
          case 16:
            return new BadgeIcon(4, false);
          case 17:
            return new BadgeIcon(5, false);
          case 18:
            return new BadgeIcon(6, false);
          case 19:
            return new BadgeIcon(7, false);
          case 20:
            return new BadgeIcon(8, false);
          case 21:
            return new BadgeIcon(9, false);
          case 22:
            return new BadgeIcon(10, false);
          case 23:
            return new BadgeIcon(11, false);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      // Group 14 mixes MultiIcon kinds 0 to 5 and VariantIcon 0 to 2 with single composed kinds.
      // Group 15 continues the numbering with MultiIcon 6 to 8 and VariantIcon 3 to 6.
      case 14:
        switch (effectId) {
          case 0:
            return new MultiIcon(0);
          case 1:
            return new MultiIcon(1);
          case 2:
            return new MultiIcon(2);
          case 3:
            return new VariantIcon(1);
          case 4:
            return new ComposedIcon();
          case 5:
            return new VariantIcon(2);
          case 6:
            return new MultiIcon(3);
          case 7:
            return new MultiIcon(4);
          case 8:
            return new MultiIcon(5);
          case 9:
            return new TripleIconDrawable(0);
          case 10:
            return new VariantIcon(0);
          case 11:
            return new ToggleIcon();
          default:
            return new PairIconDrawable(4291559424L);
        }
      // The default here repeats effect 0, MultiIcon(6). Effect 4 is the no-argument
      // PairIconDrawable, while group 14's default passes a colour to it.
      case 15:
        switch (effectId) {
          case 0:
            return new MultiIcon(6);
          case 1:
            return new VariantIcon(3);
          case 2:
            return new MultiPartDrawable(0);
          case 3:
            return new VariantIcon(4);
          case 4:
            return new PairIconDrawable();
          case 5:
            return new MultiIcon(7);
          case 6:
            return new MultiIcon(8);
          case 7:
            return new VariantIcon(5);
          case 8:
            return new VariantIcon(6);
          case 9:
            return new MultiPartDrawable(1);
          case 10:
            return new TripleIconDrawable(1);
          case 11:
            return new SmileyDrawable();
          default:
            return new MultiIcon(6);
        }
      case 16: {
        // Effects 0 to 3 use the styles in the order FILL, OUTLINE, CIRCLE, SQUARE, so style2
        // holds CIRCLE and style3 SQUARE. Effects 4k + s for k from 1 to 3 give
        // WrappedIndicatorDrawable with that style and variant k - 1; for example, effect 9 is
        // (OUTLINE, 1). The default equals effect 6.
        IconStyle style0 = IconStyle.FILL;
        IconStyle style1 = IconStyle.OUTLINE;
        IconStyle style3 = IconStyle.SQUARE;
        IconStyle style2 = IconStyle.CIRCLE;
        switch (effectId) {
          case 0:
            return new ShapeIcon3(style0);
          case 1:
            return new ShapeIcon3(style1);
          case 2:
            return new ShapeIcon3(style2);
          case 3:
            return new ShapeIcon3(style3);
          case 4:
            return new WrappedIndicatorDrawable(style0, 0);
          case 5:
            return new WrappedIndicatorDrawable(style1, 0);
          case 6:
            return new WrappedIndicatorDrawable(style2, 0);
          case 7:
            return new WrappedIndicatorDrawable(style3, 0);
          case 8:
            return new WrappedIndicatorDrawable(style0, 1);
          case 9:
            return new WrappedIndicatorDrawable(style1, 1);
          case 10:
            return new WrappedIndicatorDrawable(style2, 1);
          case 11:
            return new WrappedIndicatorDrawable(style3, 1);
          case 12:
            return new WrappedIndicatorDrawable(style0, 2);
          case 13:
            return new WrappedIndicatorDrawable(style1, 2);
          case 14:
            return new WrappedIndicatorDrawable(style2, 2);
          case 15:
            return new WrappedIndicatorDrawable(style3, 2);
          case 16: {
            // Every ShapeIcon2 entry is drawn at scale 0.85. Effects 16 to 18 keep its default
            // colours, 20 to 22 set both stroke and fill, and 24 to 26 set only the stroke, each
            // trio covering kinds 0, 1 and 2.
            BasePaintDrawable icon2 = new ShapeIcon2(0);
            icon2.scale = 0.85f;
            return icon2;
          }
          case 17: {
            BasePaintDrawable icon2 = new ShapeIcon2(1);
            icon2.scale = 0.85f;
            return icon2;
          }
          case 18: {
            BasePaintDrawable icon2 = new ShapeIcon2(2);
            icon2.scale = 0.85f;
            return icon2;
          }
          case 19:
            return new TwoToneIcon();
          case 20: {
            ShapeIcon2 icon2 = new ShapeIcon2(0);
            // Casting the long literal to int keeps its low 32 bits, which is the packed int form
            // the colour fields hold.
            icon2.strokeColor = (int) 4278190080L;
            icon2.fillColor = (int) 4294967295L;
            icon2.scale = 0.85f;
            return icon2;
          }
          case 21: {
            ShapeIcon2 icon2 = new ShapeIcon2(1);
            icon2.strokeColor = (int) 4278190080L;
            icon2.fillColor = (int) 4294967295L;
            icon2.scale = 0.85f;
            return icon2;
          }
          case 22: {
            ShapeIcon2 icon2 = new ShapeIcon2(2);
            icon2.strokeColor = (int) 4278190080L;
            icon2.fillColor = (int) 4294967295L;
            icon2.scale = 0.85f;
            return icon2;
          }
          case 23: {
            TwoToneIcon twoToneIcon = new TwoToneIcon();
            twoToneIcon.fillColor = (int) 4278190080L;
            twoToneIcon.shadowColor = (int) 4294967295L;
            return twoToneIcon;
          }
          case 24: {
            ShapeIcon2 icon2 = new ShapeIcon2(0);
            icon2.strokeColor = (int) 4294955008L;
            icon2.scale = 0.85f;
            return icon2;
          }
          case 25: {
            ShapeIcon2 icon2 = new ShapeIcon2(1);
            icon2.strokeColor = (int) 4294955008L;
            icon2.scale = 0.85f;
            return icon2;
          }
          case 26: {
            ShapeIcon2 icon2 = new ShapeIcon2(2);
            icon2.strokeColor = (int) 4294955008L;
            icon2.scale = 0.85f;
            return icon2;
          }
          case 27: {
            TwoToneIcon twoToneIcon = new TwoToneIcon();
            twoToneIcon.fillColor = (int) 4294955008L;
            return twoToneIcon;
          }
          default:
            return new WrappedIndicatorDrawable(style2, 0);
        }
      }
      // Effect 1 is the only entry here built in more than one step: its StarIcon is given a fresh
      // Path after construction.
      case 17:
        switch (effectId) {
          case 0:
            return new PathIcon(16, false, (byte) 0);
          case 1: {
            StarIcon icon = new StarIcon(0, (byte) 0);
            icon.path = new Path();
            return icon;
          }
          case 2:
            return new PresetIcon(3);
          case 3:
            return new PresetIcon(4);
          case 4:
            return new DecorIcon(0);
          case 5:
            return new PresetIcon(2);
          case 6:
            return new IconGlyph(0, 5);
          case 7:
            return new IconGlyph(1, 5);
          case 8:
            return new StarIcon(2, (byte) 0);
          case 9:
            return new PathIcon(24, false, (byte) 0);
          case 10:
            return new PathIcon(27, false, (byte) 0);
          default:
            return new PathIcon(15, false, (byte) 0);
        }
      default:
        return new IconVariant(3, true);
    }
  }

  /**
   * Queries only the document_id column of uri and reports whether any row came back. Any
   * exception is logged and gives false, including the NullPointerException raised when query
   * returns a null cursor. The finally block releases the cursor on every path.
   */
  public static boolean hasChildDocuments(Context context, Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    Cursor c = null;
    try {
      c = resolver.query(uri, new String[] {"document_id"}, null, null, null);
      return (c.getCount() > 0);
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
      return false;
    } finally {
      closeQuietly(c);
    }
  }

  /**
   * Does nothing for a null cursor. Unchecked exceptions from Helpers.close are rethrown, while
   * checked ones are dropped, so a failed close cannot replace the caller's result.
   */
  public static void closeQuietly(Cursor cursor) {
    if (cursor != null) {
      try {
        Helpers.close(cursor);
      } catch (RuntimeException rethrown) {
        throw rethrown;
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Reads the mime_type of the first row. An empty result, a null column or a failed query all
   * leave rawMimeType null, and calling equals on the constant turns that case into plain false
   * instead of a NullPointerException.
   */
  public static boolean isDirectoryUri(Context context, Uri uri) {
    final ContentResolver resolver = context.getContentResolver();
    Cursor cursor = null;
    String rawMimeType = null;

    try {
      cursor = resolver.query(uri, new String[] {"mime_type"}, null, null, null);
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        rawMimeType = cursor.getString(0);
      }
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
    } finally {
      closeQuietly(cursor);
    }

    return "vnd.android.document/directory".equals(rawMimeType);
  }

  /**
   * Each ordinal from 0 to 5 returned by EnumOrdinals.ordinal maps to the same int. Any other
   * ordinal throws, with PathRenderer.describe supplying the text for the original value.
   */
  public static int toIntPriority(int workManagerPriority) {
    return switch (EnumOrdinals.ordinal(workManagerPriority)) {
      case 0 -> 0;
      case 1 -> 1;
      case 2 -> 2;
      case 3 -> 3;
      case 4 -> 4;
      case 5 -> 5;
      default -> throw new IllegalArgumentException("Could not convert " + PathRenderer.describe(workManagerPriority) + " to int");
    };
  }


  /**
   * Compute the adjusted bitmap scale.
   *
   * @param input The input bitmap
   * @param maxSize The max pixel size.
   *
   * @return The scale factor that fits the bitmap into maxSize pixels, rounded down to two decimals
   */
  public static float computeScale(final Bitmap input, final int maxSize) {
    // The scale is the square root of the pixel ratio because it is applied to both width and
    // height. Multiplying by 100, truncating to int and dividing by 100 rounds it down to two
    // places. Example: 3000 x 2000 = 6,000,000 pixels with maxSize 1,000,000 gives ratio 0.1667,
    // root 0.408 and result 0.40, and 0.40 squared times 6,000,000 is 960,000, still within the
    // limit.
    final int actualSizeInPixel = input.getWidth() * input.getHeight();
    float scale = 1;
    // Bitmaps already within maxSize keep scale 1; the result is never raised above 1.
    if (actualSizeInPixel > maxSize) {
      // We rescale bitmap to fit in maxSize pixels with round value
      scale = 1.0f * maxSize / actualSizeInPixel;
      scale = (int) (Math.sqrt(scale) * 100) / 100.0f;
    }
    return scale;
  }


  /**
   * Decodes the image, shrinks it using reqHeight as computeScale's pixel budget, and rotates it
   * by imageInfoQueried.getIndex() degrees. That value may have just been filled in from Exif by
   * decodeSampledBitmap. Returns null when decoding fails.
   */
  public static Bitmap createRotatedBitmap(
      Context context, ImageInfoQueried imageInfoQueried, int reqWidth, int reqHeight, Matrix matrix) {
    Preconditions.checkParameter(imageInfoQueried, "imageInfoQueried");
    Preconditions.checkParameter(matrix, "matrix");
    Bitmap bitmap = decodeSampledBitmap(context, imageInfoQueried, reqWidth, reqHeight);
    if (bitmap == null) return null;
    //
    float scale = computeScale(bitmap, reqHeight);
    //
    boolean shouldShortCut = scale == 1.0f && imageInfoQueried.getIndex() == 0;
    // With no scaling and no rotation, the decoded bitmap is returned as is, without a second
    // allocation.
    if (shouldShortCut) {
      return bitmap;
    }
    float rotatedDegrees = imageInfoQueried.getIndex();
    //
    matrix.reset();
    //
    matrix.postScale(scale, scale);
    // matrix belongs to the caller, so it is reset before use to drop earlier transforms. The
    // scale is applied first and the rotation after it, both about the origin. createBitmap maps
    // the source bounds through the matrix and sizes the result to fit, so a 90-degree turn swaps
    // width and height.
    matrix.postRotate(rotatedDegrees);
    
    Bitmap deRotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    Preconditions.checkExpression(deRotatedBitmap, "createBitmap(...)");
    // createBitmap may hand back the source bitmap itself
    if (!bitmap.equals(deRotatedBitmap)) {
      // The source is recycled only when a new bitmap was produced, so exactly one live bitmap is
      // handed back either way.
      bitmap.recycle();
    }
    return deRotatedBitmap;
  }


  /**
   * Unlike createRotatedBitmap, this has no early return: it always crops the largest centred
   * square, then scales and rotates it in one createBitmap call.
   */
  public static Bitmap createCenterCropBitmap(
      Context context, ImageInfoQueried imageInfoQueried, int reqWidth, int reqHeight, Matrix matrix) {
    Bitmap bitmap = decodeSampledBitmap(context, imageInfoQueried, reqWidth, reqHeight);
    if (bitmap == null) return null;
    //
    float scale = computeScale(bitmap, reqHeight);

    // Read after decodeSampledBitmap, which replaces -1 with the Exif-derived angle.
    float rotatedDegrees = imageInfoQueried.getIndex();
    //

    int bitmapWidth = bitmap.getWidth();
    int bitmapHeight = bitmap.getHeight();
    // The crop side is the shorter dimension. Example: 400 x 300 gives side 300 with offsets 50
    // and 0. Integer division puts an odd leftover pixel on the right or bottom, so 401 x 300
    // keeps x from 50 to 349 and drops 51 columns on the right.
    int tempCropSize = bitmapWidth > bitmapHeight ? bitmapHeight : bitmapWidth;
    //
    int croppedOffsetX = (bitmapWidth - tempCropSize) / 2;
    int croppedOffsetY = (bitmapHeight - tempCropSize) / 2;
    //

    matrix.reset();
    //
    matrix.postScale(scale, scale);
    matrix.postRotate(rotatedDegrees);

    Bitmap centerCroppedBitmap = Bitmap.createBitmap(bitmap,
        croppedOffsetX, croppedOffsetY, tempCropSize, tempCropSize, matrix, true);
    Preconditions.checkExpression(centerCroppedBitmap, "createBitmap(...)");
    // createBitmap may hand back the source bitmap itself
    if (!bitmap.equals(centerCroppedBitmap)) {
      bitmap.recycle();
    }
    return centerCroppedBitmap;
  }


  /**
   * Opens uri read-only, reads the bounds, picks a power-of-two sample size, decodes, and resolves
   * an unknown rotation from Exif. Every failure is printed and gives null, and once the
   * descriptor is open, each later return closes it first.
   */
  public static Bitmap decodeSampledBitmap(
      Context context, ImageInfoQueried imageInfoQueried, int reqWidth, int reqHeight) {
    ContentResolver contentResolver = context.getContentResolver();
    Preconditions.checkExpression(contentResolver, "getContentResolver(...)");
    ParcelFileDescriptor pfd = null;
    try {
      pfd = contentResolver.openFileDescriptor(imageInfoQueried.getUri(), "r");
    } catch (final FileNotFoundException e) {
      e.printStackTrace();
    } catch (final SecurityException e2) {
      e2.printStackTrace();
    } catch (final Exception e) {
      e.printStackTrace();
    }
    //
    if (pfd == null) {
      return null;
    }
    //
    FileDescriptor fd = pfd.getFileDescriptor();
    if (fd == null) {
      try {
        pfd.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }

    //
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
    // allocated. The flag must be cleared before the real decode, or that decode would return no
    // bitmap either.
    BitmapFactory.decodeFileDescriptor(fd, null, options);
    options.inJustDecodeBounds = false;

    //
    final int outWidth = options.outWidth;
    final int outHeight = options.outHeight;

    int inSampleSize = 1;
    int totalPixels = outWidth * outHeight;
    // Doubles inSampleSize until the sampled pixel count is at or below reqHeight or reqWidth.
    // Example: 4000 x 3000 with both set to 1,000,000 goes 12,000,000, then 2000 x 1500 =
    // 3,000,000, then 1000 x 750 = 750,000, ending at inSampleSize 4.
    while (totalPixels > reqHeight && totalPixels > reqWidth) {
      inSampleSize *= 2;
      totalPixels = (outWidth / inSampleSize) * (outHeight / inSampleSize);
    }
    //
    options.inSampleSize = inSampleSize;
    //
    Bitmap bitmap = null;
    try {
      // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Both failures
      // pass a message to Preconditions.checkParameter and leave bitmap null.
      bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
    } catch (final OutOfMemoryError ex) {
      Preconditions.checkParameter("decode image fail.. error = " + ex, "log");
    } catch (final Exception ex2) {
      Preconditions.checkParameter("decode image fail.. exception = " + ex2, "log");
    }
    //
    if (bitmap != null) {
      PathRenderer.logValue(imageInfoQueried.getIndex(), "imageInfoQueried.rotatedDegrees = ", "log");
      // -1 means the rotation is not known yet, so read it from the Exif orientation
      if (imageInfoQueried.getIndex() == -1) {
        ExifData exifInterface = null;
        try {
          // The Exif data is read from the same descriptor. If the constructor throws,
          // exifInterface stays null and the orientation stays 0.
          exifInterface = new ExifData(fd);
        } catch (Exception e) {
          e.printStackTrace();
        }

        int image_orientation = 0;
        if (exifInterface != null) {
          ExifAttribute orientation = exifInterface.getAttribute("Orientation");
          if (orientation != null) {
            try {
              // A value that does not parse also falls back to 0, the same as a missing tag.
              image_orientation = orientation.getIntValue(exifInterface.byteOrder);
            } catch (NumberFormatException e) {
              image_orientation = 0;
            }
          }
        }

        // Exif orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
        int rotatedDegree = 0;
        if (image_orientation == 6) {
          rotatedDegree = 90;
        } else if (image_orientation == 3) {
          rotatedDegree = 180;
        } else if (image_orientation == 8) {
          rotatedDegree = 270;
        }
        // Writing the angle back means the caller sees it through getIndex, and later calls with
        // this object skip the Exif read. Exif values other than 3, 6 and 8, including the
        // mirrored orientations, become 0.
        imageInfoQueried.setIndex(rotatedDegree);
      }
      //
      try {
        pfd.close();
      } catch (Exception exception3) {
        exception3.printStackTrace();
      }
      return bitmap;
    }
    // Reached only when decoding produced no bitmap; the descriptor is still closed before
    // returning null.
    try {
      pfd.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * API 35 and up, and API 30 to 34, are handed to WindowCompatHelper. Older releases use the
   * deprecated system UI visibility flags below.
   */
  public static void hideSystemUi(Window window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      WindowCompatHelper.applyApi35(window);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowCompatHelper.applyApi30(window);
    } else {
      //noinspection deprecation
      View decorView = window.getDecorView();
      int uiOptions = decorView.getSystemUiVisibility();
      // OR-ing onto the current visibility keeps flags that are already set. The three LAYOUT
      // flags lay content out as if the status and navigation bars were absent, so it can extend
      // behind them.
      uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
      uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
      decorView.setSystemUiVisibility(uiOptions);
    }
  }

  /**
   * Builds a paw print around the origin, symmetric about x = 0, so it must be offset or drawn on
   * a translated canvas to place it. For size 100, the pad runs from (0, -6.5) at the top to (0,
   * 18.5) at the bottom. The inner toes span x -13 to -3 and 3 to 13 over y -23.5 to -9.5, and the
   * outer toes span x -25 to -15 and 15 to 25 over y -13.5 to 0.5.
   */
  public static Path createPawPath(float size) {
    Path path = new Path();
    float centerX = size * 0.0F;
    float top = size * -0.065F;
    path.moveTo(centerX, top);
    float upperY = 0.145F * size;
    float sideY = 0.225F * size;
    // Four cubic segments trace the pad from the top point: right shoulder, right bottom, left
    // bottom, left shoulder. Each left-side control point mirrors a right-side one, so the halves
    // match exactly.
    path.cubicTo(0.085F * size, top, 0.285F * size, upperY, 0.155F * size, sideY);
    float lowerY = 0.26F * size;
    float bottom = 0.185F * size;
    path.cubicTo(0.075F * size, lowerY, 0.06F * size, bottom, centerX, bottom);
    path.cubicTo(-0.06F * size, bottom, -0.075F * size, lowerY, -0.155F * size, sideY);
    path.cubicTo(-0.285F * size, upperY, size * -0.085F, top, centerX, top);
    path.close();
    float innerToeTop = -0.235F * size;
    float innerToeBottom = -0.095F * size;
    RectF innerToe = new RectF(-0.13F * size, innerToeTop, -0.03F * size, innerToeBottom);
    Path.Direction direction = Path.Direction.CW;
    // Each toe is added as its own closed oval contour in the same direction, so the path fills as
    // a pad plus four toes.
    path.addOval(innerToe, direction);
    path.addOval(new RectF(0.03F * size, innerToeTop, 0.13F * size, innerToeBottom), direction);
    float outerToeTop = -0.135F * size;
    float outerToeBottom = 0.005F * size;
    path.addOval(new RectF(-0.25F * size, outerToeTop, -0.15F * size, outerToeBottom), direction);
    path.addOval(new RectF(0.15F * size, outerToeTop, size * 0.25F, outerToeBottom), direction);
    return path;
  }

  /**
   * The same frame decorations as createDrawEffect, by the same ids; 18 and 29 have no decoration
   * there either.
   */
  public static app.icon3.Decoration createTouchHandler(int mode) {
    // Like createDrawEffect, this returns a new object on every call, and the same id gives the
    // same kind in both methods.
    switch (mode) {
      case 5:
        return new app.icon3.OrnateFrameStyle(0);
      case 6:
        return new app.icon3.OrnateFrameStyle(5);
      case 7:
        return new app.icon3.OrnateFrameStyle(6);
      case 8:
        return new app.icon3.OrnateFrameStyle(7);
      case 9:
        return new app.icon3.DoubleStrokeFrameStyle();
      case 10:
        return new app.icon3.OrnateFrameStyle(8);
      case 11:
        return new app.icon3.OrnateFrameStyle(9);
      case 12:
        return new app.icon3.OrnateFrameStyle(10);
      case 13:
        return new app.icon3.OrnateFrameStyle(11);
      case 14:
        return new app.icon3.GridFrameStyle(2);
      case 15:
        return new app.icon3.GridFrameStyle(0);
      case 16:
        return new app.icon3.GridFrameStyle(1);
      case 17:
        return new app.icon3.OrnateFrameStyle(1);
      case 18:
        return new app.icon3.NullShapeProvider();
      case 19:
        return new app.icon3.FlatEdge();
      case 20:
        return new app.icon3.CutCornerEdge();
      case 21:
        return new app.icon3.VariantShape(0);
      case 22:
        return new app.icon3.SimpleShape();
      case 23:
        return new app.icon3.FrameShape(0);
      case 24:
        return new app.icon3.EdgeBorderShape(0);
      case 25:
        return new app.icon3.VariantShape(1);
      case 26:
        return new app.icon3.FrameShape(1);
      case 27:
        return new app.icon3.EdgeBorderShape(1);
      case 28:
        return new app.icon3.DoubleStepEdge();
      case 29:
        return new app.icon3.NullShapeProvider();
      case 30:
        return new app.icon3.ShapeFrame(0);
      case 31:
        return new app.icon3.ShapeFrame(1);
      case 32:
        return new app.icon3.OrnateFrameStyle(2);
      case 33:
        return new app.icon3.OrnateFrameStyle(3);
      case 34:
        return new app.icon3.OrnateFrameStyle(4);
      case 35:
        return new app.icon3.ShapeFrame(2);
      // Modes 200 to 204 are the values getTouchRegion returns, so a hit result can be passed here
      // directly.
      case 200:
        return new app.icon3.MultiCornerDrawer(19, 20, 19, 20, 0);
      case 201:
        return new app.icon3.MultiCornerDrawer(20, 28, 20, 28, 1);
      case 202:
        return new app.icon3.MultiCornerDrawer(28, 22, 28, 22, 2);
      case 203:
        return new app.icon3.MultiCornerDrawer(22, 19, 22, 19, 3);
      case 204:
        return new app.icon3.MultiCornerDrawer(19, 28, 22, 20, 4);
      // Any unknown mode, including 0 from a missed hit test, gets no decoration.
      default:
        return new app.icon3.NullShapeProvider();
    }
  }

  /**
   * Maps 0 and 1 to 1 and 2. Every other value throws, with Helpers.wrapInt placing the value
   * between the two message parts.
   */
  public static int toBackoffPolicy(int value) {
    if (value == 0) {
      return 1;
    }
    if (value == 1) {
      return 2;
    }
    throw new IllegalArgumentException(Helpers.wrapInt(value, "Could not convert ", " to BackoffPolicy"));
  }

  /**
   * Values 0 to 4 shift up by one.
   */
  public static int toNetworkType(int value) {
    switch (value) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        // 5 is accepted only on API 30 and up, where it maps to 6. On older releases it throws
        // like any unknown value.
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
          throw new IllegalArgumentException(Helpers.wrapInt(value, "Could not convert ", " to NetworkType"));
        }
        return 6;
    }
  }

  /**
   * Same shape as toBackoffPolicy: 0 and 1 become 1 and 2, and anything else throws.
   */
  public static int toOutOfQuotaPolicy(int value) {
    if (value == 0) {
      return 1;
    }
    if (value == 1) {
      return 2;
    }
    throw new IllegalArgumentException(Helpers.wrapInt(value, "Could not convert ", " to OutOfQuotaPolicy"));
  }

  /**
   * Each value from 0 to 5 maps to the next integer, so 3 becomes 4. Any other value throws.
   */
  public static int toState(int value) {
    switch (value) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      default:
        throw new IllegalArgumentException(Helpers.wrapInt(value, "Could not convert ", " to State"));
    }
  }

  /**
   * Fires an ACTION_VIEW intent for the parsed url. Any failure, such as no app able to handle it,
   * is printed and reported as false instead of thrown.
   */
  public static boolean openUrl(BaseFragmentActivity activity, String url) {
    try {
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * The field must be exactly 4 bytes, since ensureSize throws otherwise. Any nonzero int reads as
   * true.
   */
  public static boolean readBoolean(Parcel parcel, int header) {
    ensureSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  /**
   * A zero size means the field was written as null. dataPosition is taken after readSize, so it
   * marks the payload start even when the size came from an extra int.
   */
  public static IBinder readIBinder(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    IBinder binder = parcel.readStrongBinder();
    // Jumps to the declared field end, so the next read starts at the following field's header
    // however many bytes readStrongBinder consumed.
    parcel.setDataPosition(dataPosition + size);
    return binder;
  }

  public static int readInt(Parcel parcel, int header) {
    ensureSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static long readLong(Parcel parcel, int header) {
    ensureSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static int readSize(Parcel parcel, int header) {
    // the upper 16 bits hold the size unless they are all set, then the size follows as an int
    if ((header & ~0xffff) != -65536) {
      // Casting to char keeps the upper 16 bits as an unsigned value: header 0x00080003 gives size
      // 8.
      return (char) (header >> 16);
    }
    // Only this extended form consumes an extra int from parcel, which is why callers capture
    // dataPosition after calling readSize.
    return parcel.readInt();
  }

  /**
   * Narrowing the long to int keeps its low 32 bits, so a packed 0xAARRGGBB value stored in a long
   * reaches Paint unchanged.
   */
  public static final void setColor(Paint paint, long color) {
    Preconditions.checkParameter(paint, "<this>");
    paint.setColor((int) color);
  }

  /**
   * Delegates to setColor and does nothing else.
   */
  public static final void setPaintColor(Paint paint, long color) {
    setColor(paint, color);
  }

  /**
   * Delegates to setColor and does nothing else.
   */
  public static final void applyColor(Paint paint, long color) {
    setColor(paint, color);
  }

  /**
   * Sizes the bar to footerIds first, then for each position sets the icon and a resource id for
   * that footer id and attaches the one shared listener. An id outside 0 to 12 gets no icon but
   * still counts toward the size and still gets the listener.
   */
  public static void initFooterBar(ImgLabelBtnBarKt footerBar, ArrayList footerIds, View.OnClickListener listener) {
    Preconditions.checkParameter(footerBar, "footerBar");
    Preconditions.checkParameter(listener, "listener");
    int size = footerIds.size();
    // The item count must be set before any index is addressed, since every later call here works
    // by position.
    footerBar.setItemCount(size, false);
    for (int index = 0; index < size; index++) {
      // Unboxing throws NullPointerException for a null entry and ClassCastException for a
      // non-Integer.
      switch ((Integer) footerIds.get(index)) {
        case 0: {
          // Icons are built lazily once and cached in static fields, so every footer bar shares
          // the same IconStateDrawable instances.
          IconStateDrawable icon = presetsIcon;
          if (icon == null) {
            // The three drawables are separate instances of one kind. The three floats follow one
            // pattern, (1.0, 0.85, 1.0), across all ids but line width.
            icon = new IconStateDrawable(new TypedIcon(1, 0, false), new TypedIcon(1, 0, false),
                new TypedIcon(1, 0, false), 1.0F, 0.85F, 1.0F);
          }
          // Writing back fills the cache on first use and is a no-op once it is set.
          presetsIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624332);
          break;
        }
        case 1: {
          IconStateDrawable icon = colorIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new PaletteIcon(), new PaletteIcon(), new PaletteIcon(), 1.0F, 0.85F, 1.0F);
          }
          colorIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624433);
          break;
        }
        case 2: {
          IconStateDrawable icon = styleIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new StyleIcon(2, false, false), new StyleIcon(2, false, false),
                new StyleIcon(2, false, false), 1.0F, 0.85F, 1.0F);
          }
          styleIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624055);
          break;
        }
        case 3: {
          IconStateDrawable icon = strokeIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new StrokeIcon(3), new StrokeIcon(3), new StrokeIcon(3), 1.0F, 0.85F, 1.0F);
          }
          strokeIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624115);
          break;
        }
        case 4: {
          IconStateDrawable icon = flipIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new FlipIcon(-1, 0), new FlipIcon(-1, 0), new FlipIcon(-1, 0), 1.0F, 0.85F, 1.0F);
          }
          flipIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624135);
          break;
        }
        case 5: {
          IconStateDrawable icon = lineWidthIcon;
          if (icon == null) {
            // Line width uses (0.9, 0.765, 0.9), which is the common (1.0, 0.85, 1.0) multiplied
            // by 0.9.
            icon = new IconStateDrawable(new LineWidthIcon(0), new LineWidthIcon(0), new LineWidthIcon(0), 0.9F, 0.765F,
                0.9F);
          }
          lineWidthIcon = icon;
          footerBar.setItemIcon(index, icon, 2131623987);
          break;
        }
        case 6: {
          IconStateDrawable icon = cornerIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new CornerIcon(3, false, false), new CornerIcon(3, false, false),
                new CornerIcon(3, false, false), 1.0F, 0.85F, 1.0F);
          }
          cornerIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624174);
          break;
        }
        case 7: {
          IconStateDrawable icon = rotateIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new RotateIcon(), new RotateIcon(), new RotateIcon(), 1.0F, 0.85F, 1.0F);
          }
          rotateIcon = icon;
          footerBar.setItemIcon(index, icon, 2131623992);
          break;
        }
        case 8: {
          IconStateDrawable icon = shiftIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new ArrowIcon(1), new ArrowIcon(1), new ArrowIcon(1), 1.0F, 0.85F, 1.0F);
          }
          shiftIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624007);
          break;
        }
        case 9: {
          IconStateDrawable icon = moveIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new MoveIcon(0), new MoveIcon(0), new MoveIcon(0), 1.0F, 0.85F, 1.0F);
          }
          moveIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624470);
          break;
        }
        case 10: {
          IconStateDrawable icon = shiftMoveIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new TypedIcon(17, 0, false), new TypedIcon(17, 0, false),
                new TypedIcon(17, 0, false), 1.0F, 0.85F, 1.0F);
          }
          shiftMoveIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624350);
          break;
        }
        case 11: {
          IconStateDrawable icon = scaleIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new TypedIcon(3, 0, false), new TypedIcon(3, 0, false),
                new TypedIcon(3, 0, false), 1.0F, 0.85F, 1.0F);
          }
          scaleIcon = icon;
          footerBar.setItemIcon(index, icon, 2131624129);
          break;
        }
        case 12: {
          IconStateDrawable icon = doneIcon;
          if (icon == null) {
            icon = new IconStateDrawable(new CheckIcon(0, false, false), new CheckIcon(0, false, false),
                new CheckIcon(0, false, false), 1.0F, 0.85F, 1.0F);
          }
          doneIcon = icon;
          footerBar.setItemIcon(index, icon, 2131623965);
          break;
        }
        default:
          break;
      }
      // The one listener serves every position, so the clicked View is all it receives to tell
      // items apart.
      footerBar.setItemClickListener(index, listener);
    }
  }

  /**
   * The colour is narrowed to its low 32 bits, as in setColor.
   */
  public static final void setShadowLayer(Paint paint, float radius, float dx, float dy, long color) {
    Preconditions.checkParameter(paint, "<this>");
    paint.setShadowLayer(radius, dx, dy, (int) color);
  }

  /**
   * Delegates to setShadowLayer with the same arguments and does nothing else.
   */
  public static final void setShadowLayerColor(Paint paint, float radius, float dx, float dy, long color) {
    setShadowLayer(paint, radius, dx, dy, color);
  }

  /**
   * Delegates to setShadowLayer with the same arguments and does nothing else.
   */
  public static final void applyShadow(Paint paint, float radius, float dx, float dy, long color) {
    setShadowLayer(paint, radius, dx, dy, color);
  }

  /**
   * Stores the text and selection bounds in extras under the key strings of androidx
   * EditorInfoCompat. The Bundle is created only when absent, so existing extras are kept.
   */
  public static void setSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionHead,
      int selectionEnd) {
    if (editorInfo.extras == null) {
      editorInfo.extras = new Bundle();
    }
    // The text is copied into a SpannableStringBuilder, so later edits to the caller's
    // CharSequence are not seen. Null text is stored as a null value under the key.
    SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
    editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        builder);
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
        selectionHead);
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
  }

  /**
   * If both types are 0, the flipper's current animations are left unchanged. Otherwise both sides
   * are replaced. Example: (300, 0) sets fade_in for entering and slide_hold for leaving.
   */
  public static void setFlipperAnimations(ViewFlipper flipper, int inAnimType, int outAnimType) {
    Preconditions.checkParameter(flipper, "flipper");
    if (inAnimType == 0 && outAnimType == 0) {
      return;
    }
    Context context = flipper.getContext();
    int inAnimRes;
    switch (inAnimType) {
      // Codes 100, 200, 300, 400, 500 and 501 pick matching resources in both switches. Any other
      // code, including 0 on just one side, uses slide_hold.
      case 100:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.slide_down_in;
        break;
      case 200:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.slide_left_in;
        break;
      case 300:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.fade_in;
        break;
      case 400:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.slide_right_in;
        break;
      case 500:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.slide_up_in;
        break;
      case 501:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.slide_up_in_fast;
        break;
      default:
        inAnimRes = com.fenleza.photofancie.lite.R.anim.slide_hold;
        break;
    }
    flipper.setInAnimation(AnimationUtils.loadAnimation(context, inAnimRes));
    int outAnimRes;
    switch (outAnimType) {
      case 100:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.slide_down_out;
        break;
      case 200:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.slide_left_out;
        break;
      case 300:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.fade_out;
        break;
      case 400:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.slide_right_out;
        break;
      case 500:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.slide_up_out;
        break;
      case 501:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.slide_up_out_fast;
        break;
      default:
        outAnimRes = com.fenleza.photofancie.lite.R.anim.slide_hold;
        break;
    }
    flipper.setOutAnimation(AnimationUtils.loadAnimation(context, outAnimRes));
  }

  /**
   * A leading int of 1 or 0 tells the reader whether a payload follows. writeToParcel gets flags
   * 0.
   */
  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    if (parcelable != null) {
      parcel.writeInt(1);
      parcelable.writeToParcel(parcel, 0);
      return;
    }
    parcel.writeInt(0);
  }

  /**
   * Builds the list once into modes and returns that same list object on every call, so a caller
   * that changes it changes what later callers see. 100 is added directly and the other codes
   * through PathRenderer.addInteger.
   */
  public static ArrayList getEffectCodes() {
    if (modes == null) {
      modes = new ArrayList();
      modes.add(100);
      PathRenderer.addInteger(101, modes);
      PathRenderer.addInteger(102, modes);
      PathRenderer.addInteger(200, modes);
      PathRenderer.addInteger(201, modes);
      PathRenderer.addInteger(202, modes);
    }
    // Preconditions.checkNotNull is applied to the cached list before it is returned.
    ArrayList result = modes;
    Preconditions.checkNotNull(result);
    return result;
  }

  public static ListenableFuture asListenableFuture(Deferred deferred) {
    // The completer is fully wired to its future before the completion callback is registered, so
    // the callback always has a future to complete. If registration throws, getFuture puts the
    // exception into the future instead of letting it reach the caller.
    return CallbackToFutureAdapter.getFuture(completer -> {
      CompletionCallback callback = new CompletionCallback(completer, deferred);
      deferred.invokeOnCompletion(false, true, callback);
      // The returned tag names the future in its toString.
      return "Deferred.asListenableFuture";
    });
  }

  /**
   * Moves past a field's payload without reading it. readSize has already consumed any extended
   * size int, so adding size to dataPosition lands on the next header.
   */
  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /**
   * The expected layout is an int count, then one UTF string and one boolean per trigger. Null
   * input gives an empty set.
   */
  public static Set bytesToContentUriTriggers(byte[] bytes) {
    // LinkedHashSet keeps triggers in the order they were written.
    Set contentUriTriggers = new LinkedHashSet();
    if (bytes != null) {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
      ObjectInputStream objectInputStream = null;
      try {
        objectInputStream = new ObjectInputStream(inputStream);
        // A count of zero or less reads nothing. If the stream ends early or is malformed, the
        // IOException is printed and the triggers read so far are returned.
        for (int count = objectInputStream.readInt(); count > 0; count--) {
          Uri uri = Uri.parse(objectInputStream.readUTF());
          boolean triggerForDescendants = objectInputStream.readBoolean();
          contentUriTriggers.add(new Constraints.ContentUriTrigger(uri, triggerForDescendants));
        }
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        // Closing the ObjectInputStream also closes the wrapped byte stream, and closing a
        // ByteArrayInputStream has no effect, so the second close cannot fail the method.
        if (objectInputStream != null) {
          try {
            objectInputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return contentUriTriggers;
  }

  /**
   * Starts reading an object. It reads the header, checks its low 16 bits against the fixed
   * object-header id, and returns the absolute position the object's fields must end at, which is
   * later passed to ensureAtEnd.
   */
  public static int validateObjectHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    // readSize runs before this check, so a rejected header has already consumed its extended size
    // int. The message shows the whole header in hex.
    if ((char) header != '\u4f45') {
      throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))),
          parcel);
    }
    int end = size + start;
    // end < start catches int overflow from a huge size, and end > dataSize catches a size that
    // runs past the parcel. Example: start 100, size 40 and dataSize 120 give end 140, which
    // throws.
    if (end < start || end > parcel.dataSize()) {
      throw new SafeParcelReader.ParseException(Helpers.wrapInts(start, end, "Size read is invalid start=", " end="), parcel);
    }
    return end;
  }

  /**
   * Reads a length-delimited field: a varint length, then that many bytes right after it.
   * decodeVarint32 leaves the length in registers.a, and the result goes into registers.c. The
   * returned position is just past the bytes.
   */
  public static int decodeBytes(byte[] bytes, int offset, SB registers) throws w0_2 {
    int position = decodeVarint32(bytes, offset, registers);
    int length = registers.a;
    if (length < 0) {
      throw new w0_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }
    // The length is checked against the rest of the whole array before anything is taken. Example:
    // 10 bytes, payload starting at 3, length 8 gives 8 > 7 and throws.
    if (length > bytes.length - position) {
      throw new w0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
    // A zero length returns without calling h0_2.g, and the position stays right after the length
    // varint.
    if (length == 0) {
      registers.c = h0_2.k;
      return position;
    }
    registers.c = h0_2.g(bytes, position, length);
    return position + length;
  }

  /**
   * Valid indexes are 0 to size - 1. Example: index 5 with size 3 throws IndexOutOfBoundsException
   * with "index (5) must be less than size (3)".
   */
  public static void checkElementIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }
    String message;
    // A negative index is reported without looking at size. A nonnegative index with a negative
    // size throws IllegalArgumentException instead of IndexOutOfBoundsException.
    if (index >= 0) {
      if (size < 0) {
        throw new IllegalArgumentException(ChainBuilder.concat("negative size: ", size));
      }
      message = Formats.format("%s (%s) must be less than size (%s)", "index", index, size);
    } else {
      message = Formats.format("%s (%s) must not be negative", "index", index);
    }
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Checks only the first count slots. A count larger than the array length throws
   * ArrayIndexOutOfBoundsException when the loop runs past the end. The message names the first
   * null position found.
   */
  public static void checkElementsNotNull(int count, Object[] elements) {
    for (int index = 0; index < count; index++) {
      if (elements[index] == null) {
        throw new NullPointerException(ChainBuilder.concat("at index ", index));
      }
    }
  }

  /**
   * A null handler gives null, not a proxy. Otherwise Proxy.newProxyInstance requires type to be
   * an interface visible from this class's loader and throws IllegalArgumentException if it is
   * not. type.cast gives the result its static type.
   */
  public static Object newProxy(Class type, InvocationHandler handler) {
    if (handler == null) {
      return null;
    }
    return type.cast(Proxy.newProxyInstance(AppUtils.class.getClassLoader(), new Class[]{type}, handler));
  }

  /**
   * Retries compareAndSet while the field still holds expect, and returns false as soon as it
   * holds something else.
   */
  public static boolean casField(AtomicReferenceFieldUpdater updater, z1_2 target, Object expect, Object update) {
    do {
      if (updater.compareAndSet(target, expect, update)) {
        return true;
      }
    } while (updater.get(target) == expect || updater.get(target) == expect);
    return false;
  }

  /**
   * Bounds are checked before order, and toIndex may equal size. fromIndex -1 with toIndex 0
   * throws IndexOutOfBoundsException. fromIndex 4, toIndex 2 and size 10 pass the bounds and throw
   * IllegalArgumentException.
   */
  public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
    if (fromIndex < 0 || toIndex > size) {
      throw new IndexOutOfBoundsException(ChainBuilder.builder("fromIndex: ", fromIndex, ", toIndex: ", toIndex,
          ", size: ").append(size).toString());
    }
    if (fromIndex > toIndex) {
      throw new IllegalArgumentException(Helpers.wrapInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }
  }

  /**
   * Little-endian: bytes 01 02 03 04 at position give 0x04030201. Masking each byte with 0xff
   * stops sign extension from filling the high bits. Four bytes must remain from position.
   */
  public static int decodeFixed32(int position, byte[] bytes) {
    int byte0 = bytes[position] & 0xff;
    int byte1 = bytes[position + 1] & 0xff;
    int byte2 = bytes[position + 2] & 0xff;
    return (bytes[position + 3] & 0xff) << 24 | (byte1 << 8 | byte0 | byte2 << 16);
  }

  /**
   * Tests the point against circles of squared radius radiusSquared centred on the midpoints of
   * the top, bottom, left and right edges, in that order, then against the rectangle itself. The
   * first match wins, so on a small region where circles overlap, the top edge takes precedence.
   * Example: region (0, 0, 100, 100) with radiusSquared 100: point (50, 5) is 25 from the top
   * midpoint and gives 201, while (50, 50) matches no circle and gives 204.
   */
  public static int getTouchRegion(RectF region, float x, float y, float radiusSquared) {
    Preconditions.checkParameter(region, "region");
    float topDx = x - region.centerX();
    float topDy = y - region.top;
    if (topDy * topDy + topDx * topDx < radiusSquared) {
      return 201;
    }
    float bottomDx = x - region.centerX();
    float bottomDy = y - region.bottom;
    if (bottomDy * bottomDy + bottomDx * bottomDx < radiusSquared) {
      return 203;
    }
    float leftDx = x - region.left;
    float leftDy = y - region.centerY();
    if (leftDy * leftDy + leftDx * leftDx < radiusSquared) {
      return 200;
    }
    float rightDx = x - region.right;
    float rightDy = y - region.centerY();
    if (rightDy * rightDy + rightDx * rightDx < radiusSquared) {
      return 202;
    }
    // RectF.contains includes the left and top edges but not the right and bottom ones. A point
    // just outside the region can still have matched a midpoint circle above, since those circles
    // reach past the edges.
    if (region.contains(x, y)) {
      return 204;
    }
    return 0;
  }

  /**
   * Unlike checkElementIndex, index may equal size, because positions sit between elements: index
   * 3 with size 3 passes and 4 throws.
   */
  public static void checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(positionIndexMessage(index, size, "index"));
    }
  }

  /**
   * For fixed-width fields. The message carries the expected size and the actual one in decimal
   * and hex, and reading stops with SafeParcelReader.ParseException.
   */
  public static void ensureSize(Parcel parcel, int header, int expectedSize) {
    int size = readSize(parcel, header);
    if (size != expectedSize) {
      String hexSize = Integer.toHexString(size);
      String message = PathRenderer.finish(ChainBuilder.builder("Expected size ", expectedSize, " got ", size, " (0x"),
          hexSize, ")");
      throw new SafeParcelReader.ParseException(message, parcel);
    }
  }

  /**
   * Looks up content providers that handle the LOAD_EMOJI_FONT action and keeps the first whose
   * app has bit 1 of ApplicationInfo.flags, FLAG_SYSTEM. That provider's signing signatures become
   * the certificates of a FontRequest. Returns null when no such provider exists or its package
   * cannot be found.
   */
  public static FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
    // The helper is chosen by API level and is used here only to fetch the provider's signing
    // signatures.
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper signatureHelper = Build.VERSION.SDK_INT >= 28
        ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
        : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();
    PackageManager packageManager = context.getPackageManager();
    m0_2.f(packageManager, "Package manager required to locate emoji font provider");
    Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
    ProviderInfo providerInfo = null;
    for (ResolveInfo resolveInfo : packageManager.queryIntentContentProviders(intent, 0)) {
      ProviderInfo info = resolveInfo.providerInfo;
      if (info == null) {
        continue;
      }
      ApplicationInfo applicationInfo = info.applicationInfo;
      // only a provider from a system app is trusted
      if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
        providerInfo = info;
        break;
      }
    }
    FontRequest fontRequest = null;
    if (providerInfo != null) {
      try {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = signatureHelper.getSigningSignatures(packageManager, packageName);
        ArrayList signatureBytes = new ArrayList();
        for (Signature signature : signatures) {
          signatureBytes.add(signature.toByteArray());
        }
        // All signatures go into one inner list, which FontRequest treats as one certificate set
        // that must match the provider.
        List certificates = Collections.singletonList(signatureBytes);
        fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
      } catch (PackageManager.NameNotFoundException e) {
        Log.wtf("emoji2.text.DefaultEmojiConfig", e);
        fontRequest = null;
      }
    }
    // A null request means there is no config; callers such as createFontConfig check for null.
    return fontRequest != null ? new FontRequestEmojiCompatConfig(context, fontRequest) : null;
  }

  /** The emoji font config with its metadata loader, or null when no usable provider is found. */
  public static app.emoji.FontConfig createFontConfig(Context context) {
    FontRequestEmojiCompatConfig config = createEmojiConfig(context);
    return config != null ? new app.emoji.FontConfig(config) : null;
  }

  /**
   * Accepts 0 <= start <= end <= size. The message reports the first problem in this order: bad
   * start, bad end, then end before start. Example: start 2, end 1, size 5 gives "end index (1)
   * must not be less than start index (2)".
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(start >= 0 && start <= size
          ? end >= 0 && end <= size
          ? Formats.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
          Integer.valueOf(start)) : positionIndexMessage(end, size, "end index")
          : positionIndexMessage(start, size, "start index"));
    }
  }

  /**
   * Same pattern as readIBinder. Size 0 reads as null, and after readBundle the position is set to
   * the declared field end.
   */
  public static Bundle createBundle(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Bundle bundle = parcel.readBundle();
    parcel.setDataPosition(dataPosition + size);
    return bundle;
  }

  /**
   * Decodes a repeated message field. The first element starts at position, with its tag already
   * read by the caller. Further elements are taken while the next tag equals tag. Each message
   * comes from schema.a(), is filled by mergeMessageField, is passed to schema.b, is stored in
   * registers.c and is appended to list.
   */
  public static int decodeMessageList(L0_2 schema, int tag, byte[] bytes, int position, int limit, t0_2 list,
      SB registers) throws w0_2 {
    p0_2 message = schema.a();
    int next = mergeMessageField(message, schema, bytes, position, limit, registers);
    schema.b(message);
    registers.c = message;
    list.add(message);
    // On a different tag, next is returned rather than nextPosition, so the caller reads that tag
    // again as the start of the next field.
    while (next < limit) {
      int nextPosition = decodeVarint32(bytes, next, registers);
      if (tag != registers.a) {
        break;
      }
      p0_2 nextMessage = schema.a();
      next = mergeMessageField(nextMessage, schema, bytes, nextPosition, limit, registers);
      schema.b(nextMessage);
      registers.c = nextMessage;
      list.add(nextMessage);
    }
    return next;
  }

  public static byte[] createByteArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    byte[] bytes = parcel.createByteArray();
    parcel.setDataPosition(dataPosition + size);
    return bytes;
  }

  /**
   * Reads a packed repeated varint field: a byte-length prefix, then varints up to that end.
   * Example: length 3 followed by 0x01 0x96 0x01 appends 1 and 150 and returns the position after
   * the third byte.
   */
  public static int decodePackedVarint32List(byte[] bytes, int offset, t0_2 list, SB registers) throws w0_2 {
    q0 intList = (q0) list;
    int position = decodeVarint32(bytes, offset, registers);
    int end = registers.a + position;
    while (position < end) {
      position = decodeVarint32(bytes, position, registers);
      intList.e(registers.a);
    }
    // A varint that starts before end but runs past it leaves position beyond end, which is
    // rejected here.
    if (position != end) {
      throw new w0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
    return position;
  }

  /**
   * Builds the message only; the caller throws it. A negative index is described first. Otherwise
   * a negative size is itself an error and throws IllegalArgumentException here.
   */
  public static String positionIndexMessage(int index, int size, String description) {
    if (index < 0) {
      return Formats.format("%s (%s) must not be negative", description, index);
    }
    if (size < 0) {
      throw new IllegalArgumentException(ChainBuilder.concat("negative size: ", size));
    }
    return Formats.format("%s (%s) must not be greater than size (%s)", description, index, size);
  }

  /**
   * creator reads the payload straight from parcel. However much it consumes, the position is then
   * moved to the declared end, and size 0 reads as null.
   */
  public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
    parcel.setDataPosition(dataPosition + size);
    return parcelable;
  }

  /**
   * Reads one field that has no schema entry, stores it under its full tag in unknownFields, and
   * returns the position after it. Field number 0 (tag >>> 3 == 0) is rejected before the wire
   * type is looked at.
   */
  public static int decodeUnknownField(int tag, byte[] bytes, int position, int limit, P0 unknownFields,
      SB registers) throws w0_2 {
    if (tag >>> 3 == 0) {
      throw new w0_2("Protocol message contained an invalid tag (zero).");
    }
    // The low three bits select the wire type. Varint (0) goes through decodeVarint64, whose value
    // is left in registers.b. Fixed64 (1) and fixed32 (5) are little-endian. Length-delimited (2)
    // is checked the same way as in decodeBytes.
    int wireType = tag & 7;
    switch (wireType) {
      case 0: {
        int next = decodeVarint64(bytes, position, registers);
        unknownFields.c(tag, registers.b);
        return next;
      }
      case 1:
        unknownFields.c(tag, decodeFixed64(position, bytes));
        return position + 8;
      case 2: {
        int next = decodeVarint32(bytes, position, registers);
        int length = registers.a;
        if (length < 0) {
          throw new w0_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (length > bytes.length - next) {
          throw new w0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        if (length == 0) {
          unknownFields.c(tag, h0_2.k);
        } else {
          unknownFields.c(tag, h0_2.g(bytes, next, length));
        }
        return next + length;
      }
      case 3: {
        // A start-group tag ends at the same field number with wire type 4; for example, tag 0x0B
        // expects end tag 0x0C. Inner fields are read recursively into a fresh group. registers.d
        // is raised on entry and lowered on exit, and reaching 100 throws.
        int endTag = tag & ~7 | 4;
        P0 group = P0.b();
        if (++registers.d >= 100) {
          throw new w0_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int lastTag = 0;
        while (position < limit) {
          position = decodeVarint32(bytes, position, registers);
          lastTag = registers.a;
          if (lastTag == endTag) {
            break;
          }
          position = decodeUnknownField(lastTag, bytes, position, limit, group, registers);
        }
        registers.d--;
        // Running out of input before the end tag, or overshooting limit, fails the parse. The
        // group is recorded only when it closed properly.
        if (position > limit || lastTag != endTag) {
          throw new w0_2("Failed to parse the message.");
        }
        unknownFields.c(tag, group);
        return position;
      }
      case 5:
        unknownFields.c(tag, decodeFixed32(position, bytes));
        return position + 4;
      // Wire type 4 (an end-group tag with no open group) and the undefined types 6 and 7 land
      // here with the same message as a zero tag.
      default:
        throw new w0_2("Protocol message contained an invalid tag (zero).");
    }
  }

  /**
   * Same pattern as createBundle. Size 0 reads as null, and after readString the position is set
   * to the declared field end.
   */
  public static String createString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String value = parcel.readString();
    parcel.setDataPosition(dataPosition + size);
    return value;
  }

  /**
   * Fast path for one-byte varints: a non-negative signed byte has its top bit clear and is the
   * whole value, so 0x05 gives 5 and returns position + 1. Otherwise the slow path continues with
   * the byte already read.
   */
  public static int decodeVarint32(byte[] bytes, int position, SB registers) {
    int next = position + 1;
    byte value = bytes[position];
    if (value >= 0) {
      registers.a = value;
      return next;
    }
    return decodeVarint32Slow(value, bytes, next, registers);
  }

  /**
   * Same pattern as createString, returning null for size 0 and resetting the position after the
   * array.
   */
  public static String[] createStringArray(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String[] values = parcel.createStringArray();
    parcel.setDataPosition(dataPosition + size);
    return values;
  }

  /**
   * firstByte is the already-read first byte, and position is the index of the second. Each byte
   * contributes its low 7 bits, lowest group first. Example: bytes 0xAC 0x02 give 0x2C | 2 << 7 =
   * 300 and return position + 1.
   */
  public static int decodeVarint32Slow(int firstByte, byte[] bytes, int position, SB registers) {
    byte current = bytes[position];
    int result = firstByte & 0x7f;
    if (current >= 0) {
      registers.a = result | current << 7;
      return position + 1;
    }
    result |= (current & 0x7f) << 7;
    current = bytes[position + 1];
    if (current >= 0) {
      registers.a = result | current << 14;
      return position + 2;
    }
    result |= (current & 0x7f) << 14;
    current = bytes[position + 2];
    if (current >= 0) {
      registers.a = result | current << 21;
      return position + 3;
    }
    result |= (current & 0x7f) << 21;
    current = bytes[position + 3];
    if (current >= 0) {
      // The fifth byte's bits above bit 31 are shifted out, so only the low 32 bits survive.
      registers.a = result | current << 28;
      return position + 4;
    }
    result |= (current & 0x7f) << 28;
    // If the fifth byte still has its continuation bit set, as in a negative int written in ten
    // bytes, the low 32 bits are kept and the remaining bytes are skipped. The return value is
    // just past the first byte with its top bit clear.
    int next = position + 4;
    while (bytes[next++] < 0) {
      // skip the remaining bytes of a varint longer than 32 bits
    }
    registers.a = result;
    return next;
  }

  /**
   * Same pattern as createStringArray, but the result is a list.
   */
  public static ArrayList createStringList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<String> list = parcel.createStringArrayList();
    parcel.setDataPosition(dataPosition + size);
    return list;
  }

  /**
   * Reads an unpacked repeated varint: the first value is at offset, and each later value is
   * preceded by a repeat of tag. As in decodeMessageList, on a different tag the position before
   * that tag is returned, for the caller to read again.
   */
  public static int decodeVarint32List(int tag, byte[] bytes, int offset, int limit, t0_2 list, SB registers) {
    q0 intList = (q0) list;
    int position = decodeVarint32(bytes, offset, registers);
    intList.e(registers.a);
    while (position < limit) {
      int nextPosition = decodeVarint32(bytes, position, registers);
      if (tag != registers.a) {
        break;
      }
      position = decodeVarint32(bytes, nextPosition, registers);
      intList.e(registers.a);
    }
    return position;
  }

  /**
   * creator builds each element. Size 0 reads as null, and the position is then set to the
   * declared field end.
   */
  public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = readSize(parcel, header);
    int dataPosition = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Object[] values = parcel.createTypedArray(creator);
    parcel.setDataPosition(dataPosition + size);
    return values;
  }

  /**
   * Same byte layout as decodeVarint32, but accumulates into a long in registers.b, reading until
   * a byte has its top bit clear. Example: 0x96 0x01 gives 0x16 | 1 << 7 = 150 and returns
   * position + 2.
   */
  public static int decodeVarint64(byte[] bytes, int position, SB registers) {
    long value = bytes[position];
    int next = position + 1;
    if (value >= 0L) {
      registers.b = value;
      return next;
    }
    int index = position + 2;
    byte current = bytes[next];
    long result = value & 0x7fL | (long) (current & 0x7f) << 7;
    int shift = 7;
    while (current < 0) {
      current = bytes[index];
      shift += 7;
      result |= (long) (current & 0x7f) << shift;
      index++;
    }
    registers.b = result;
    return index;
  }

  /**
   * Uses the same raise, check and lower of registers.d as the other nested readers, so nesting
   * across messages and groups shares one limit of 100. endGroup is passed through to
   * messageSchema.t, and the message is left in registers.c.
   */
  public static int mergeGroupField(Object message, L0_2 schema, byte[] bytes, int position, int limit,
      int endGroup, SB registers) throws w0_2 {
    F0_2 messageSchema = (F0_2) schema;
    if (++registers.d >= 100) {
      throw new w0_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
    }
    int next = messageSchema.t(message, bytes, position, limit, endGroup, registers);
    registers.d--;
    registers.c = message;
    return next;
  }

  /**
   * Reads the length prefix, with the one-byte case handled inline, then passes schema.f the exact
   * range from next to end. It returns end rather than where schema.f stopped, so the caller
   * resumes right after the declared length. Example: position 10, prefix 0x05, limit 20 gives
   * next 11 and end 16.
   */
  public static int mergeMessageField(Object message, L0_2 schema, byte[] bytes, int position, int limit,
      SB registers) throws w0_2 {
    int next = position + 1;
    int length = bytes[position];
    if (length < 0) {
      next = decodeVarint32Slow(length, bytes, next, registers);
      length = registers.a;
    }
    // The length is checked against limit, not the array length, so an embedded message cannot
    // extend past the one enclosing it. A negative length from a long varint fails here too.
    if (length < 0 || length > limit - next) {
      throw new w0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
    if (++registers.d >= 100) {
      throw new w0_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
    }
    int end = next + length;
    schema.f(message, bytes, next, end, registers);
    registers.d--;
    registers.c = message;
    return end;
  }

  /**
   * Little-endian, like decodeFixed32: the byte at position is the lowest. Each byte is masked to
   * a long before shifting, so shifts of 32 and more keep their bits. Eight bytes must remain.
   */
  public static long decodeFixed64(int position, byte[] bytes) {
    return bytes[position] & 0xffL | (bytes[position + 1] & 0xffL) << 8 | (bytes[position + 2] & 0xffL) << 16
        | (bytes[position + 3] & 0xffL) << 24 | (bytes[position + 4] & 0xffL) << 32
        | (bytes[position + 5] & 0xffL) << 40 | (bytes[position + 6] & 0xffL) << 48
        | (bytes[position + 7] & 0xffL) << 56;
  }

  /**
   * Fills the canvas with bgColor, then draws five-petal flowers of 0.6 times the tile size: one
   * centred on each of the four tile corners and one in the middle. Example: size 100 gives
   * flowerSize 60, petal path coordinates within 0 to 60 and a flower centre at (30, 30) in path
   * space.
   */
  public static void drawFlowerTile(Canvas canvas, Paint fillPaint, Paint strokePaint, int size, long bgColor,
      long fillColor, long strokeColor) {
    canvas.drawColor((int) bgColor);
    fillPaint.setColor((int) fillColor);
    strokePaint.setColor((int) strokeColor);
    float tileSize = size;
    float flowerSize = tileSize * 0.6F;
    Path petal = new Path();
    float center = flowerSize * 0.5F;
    float petalBaseY = flowerSize * 0.4F;
    petal.moveTo(center, petalBaseY);
    float controlY = 0.25F * flowerSize;
    float tipY = 0.1F * flowerSize;
    petal.quadTo(0.33F * flowerSize, controlY, 0.43F * flowerSize, tipY);
    // petalStep and petalFinish from Helpers extend the same petal path. The value petalFinish
    // returns is used below as the radius of each flower's centre circle.
    petal.lineTo(Helpers.petalStep(flowerSize, 0.18F, petal, center, flowerSize, 0.57F), tipY);
    float radius = Helpers.petalFinish(petal, 0.67F * flowerSize, controlY, center, petalBaseY, flowerSize, 0.05F);
    // Stroke width is 3 percent of the flower size, for example 1.8 for a 100 tile.
    strokePaint.setStrokeWidth(flowerSize * 0.03F);
    // one flower on each corner of the tile
    for (int column = 0; column < 2; column++) {
      for (int row = 0; row < 2; row++) {
        canvas.save();
        // Translating by size * column - center puts the flower centre (center, center) on the
        // tile corner (size * column, size * row), so only a quarter of each corner flower falls
        // inside the tile. For size 100, the first flower is translated by (-30, -30).
        canvas.translate(size * column - center, size * row - center);
        // The inner save and restore undo the petal rotations (10 degrees plus five turns of 72)
        // before the centre circle is drawn. The outer pair undoes the translation before the next
        // flower.
        canvas.save();
        canvas.rotate(10.0F, center, center);
        for (int petalIndex = 0; petalIndex < 5; petalIndex++) {
          canvas.drawPath(petal, fillPaint);
          canvas.drawPath(petal, strokePaint);
          canvas.rotate(72.0F, center, center);
        }
        canvas.restore();
        canvas.drawCircle(center, center, radius, fillPaint);
        canvas.drawCircle(center, center, radius, strokePaint);
        canvas.restore();
      }
    }
    // and one in the middle
    canvas.save();
    // Places the middle flower's centre at (size / 2, size / 2); for size 100 the offset is 20.
    // This one is turned -10 degrees instead of 10.
    float offset = tileSize * 0.5F - center;
    canvas.translate(offset, offset);
    canvas.save();
    canvas.rotate(-10.0F, center, center);
    for (int petalIndex = 0; petalIndex < 5; petalIndex++) {
      canvas.drawPath(petal, fillPaint);
      canvas.drawPath(petal, strokePaint);
      canvas.rotate(72.0F, center, center);
    }
    canvas.restore();
    canvas.drawCircle(center, center, radius, fillPaint);
    canvas.drawCircle(center, center, radius, strokePaint);
    canvas.restore();
  }

  /**
   * Called with the end from validateObjectHeader once every field is read. A position short of or
   * past end means the fields did not consume exactly the object's bytes, and a ParseException is
   * thrown.
   */
  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException(ChainBuilder.concat("Overread allowed size end=", end), parcel);
    }
  }

  /**
   * Returns null for every input; subclasses may override it.
   */
  public SynchronousResult getSynchronousResult(Context context, Object input) {
    return null;
  }

  /**
   * Abstract hook with no implementation here. createIntent at the end is its partner, building an
   * Intent from an input.
   */
  public abstract Object parseResult(int resultCode, Intent intent);

  /**
   * The put and cas hooks operate on Waiter, Listener and BaseFuture objects. How those links are
   * stored and swapped is left to each subclass.
   */
  public abstract void putNext(Waiter waiter, Waiter next);

  public abstract void putThread(Waiter waiter, Thread thread);

  public abstract boolean casListeners(BaseFuture future, Listener expect, Listener update);

  public abstract boolean casValue(BaseFuture future, Object expect, Object update);

  public abstract boolean casWaiters(BaseFuture future, Waiter expect, Waiter update);

  public abstract Intent createIntent(Context context, Object input);
}
