/*
 * Creates a new drawing buffer on each create() call, chosen by the type fixed at construction.
 * Types 0, 2, 4, 6, 10, 15, 18, 20, 22, 24, 26 and 28 get a RectF; every other value gets a Path,
 * including any value outside 0 to 28.
 */
package app.icon3;

import android.graphics.Path;
import android.graphics.RectF;
import app.function.Factory;

/** Supplies a fresh RectF or Path buffer depending on the slot type. */
public final class ShapeBufferFactory  implements Factory {
  public ShapeBufferFactory(int type) {
    this.type = type;
   }

    /**
     * Nothing is cached, so no two calls share an object. The result is typed Object, so callers
     * must cast it to the class their type maps to, and a mismatched cast fails at run time.
     */
    @Override
    public final Object create() {
        
          Object buffer;
          switch (type){
            case 0: buffer = (new RectF()); break;
			case 1: buffer =(new Path()); break;
			case 2: buffer =(new RectF()); break;
			case 3: buffer =(new Path()); break;
			case 4: buffer =(new RectF()); break;
			case 5: buffer =(new Path()); break;
			case 6: buffer =(new RectF()); break;
			case 7: buffer =(new Path()); break;
			case 8: buffer =(new Path()); break;
			case 9: buffer =(new Path()); break;
			case 10: buffer =(new RectF()); break;
			case 11: buffer =(new Path()); break;
			case 12: buffer =(new Path()); break;
			case 13: buffer =(new Path()); break;
			case 14: buffer =(new Path()); break;
			case 15: buffer =(new RectF()); break;
			case 16: buffer =(new Path()); break;
			case 17: buffer =(new Path()); break;
			case 18: buffer =(new RectF()); break;
			case 19: buffer =(new Path()); break;
			case 20: buffer =(new RectF()); break;
			case 21: buffer =(new Path()); break;
			case 22: buffer =(new RectF()); break;
			case 23: buffer =(new Path()); break;
			case 24: buffer =(new RectF()); break;
			case 25: buffer =(new Path()); break;
			case 26: buffer =(new RectF()); break;
			case 27: buffer =(new Path()); break;
			case 28: buffer =(new RectF()); break;
			default: buffer =(new Path());             
          }
		return buffer;
       }
   
  public final int type;
}
