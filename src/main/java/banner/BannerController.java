package banner;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import java.util.ArrayList;

import app.colorbar.PaletteBase;
import app.icon2.IconDrawable3;
import app.path2.IconFactory;

/**
 * The swatches of the tile bar: each variant id of the current tile category shows its tile
 * pattern. The tile bitmaps stay until release, which the tab bars call when they close.
 */
public final class BannerController extends PaletteBase {
    /** The tile category (IconFactory.createIcon's) whose variants are listed. */
    public int category;
    public final ArrayList<Bitmap> tiles = new ArrayList<>();

    public BannerController(Resources res) {
        super(res);
    }

    @Override
    public final IconDrawable3 createSwatch(int variant) {
        return new TileIcon(this, this.category, variant);
    }

    /** Frees the tile bitmaps of the swatches. */
    public final void release() {
        for (Bitmap tile : this.tiles) {
            tile.recycle();
        }
        this.tiles.clear();
    }

    static final class TileIcon extends IconDrawable3 {
        final BannerController owner;
        final int category;
        final int variant;
        Bitmap tile;

        TileIcon(BannerController owner, int category, int variant) {
            super(-1);
            this.owner = owner;
            this.category = category;
            this.variant = variant;
        }

        @Override
        public void updateShape() {
            int edge = Math.round(size);
            if (edge > 0) {
                this.tile = IconFactory.createIcon(this.category, this.variant, edge);
                this.owner.tiles.add(this.tile);
                this.fillPaint.setShader(new BitmapShader(this.tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
        }

        @Override
        public void drawShape(Canvas canvas) {
            if (this.tile != null && !this.tile.isRecycled()) {
                canvas.drawRect(0f, 0f, size, size, this.fillPaint);
            }
        }
    }
}
