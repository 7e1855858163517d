/*
 * Wraps ML Kit's InputImage.fromMediaImage as a two-argument function reference that takes an
 * Image and a rotation and returns an InputImage.
 */
package unnamed;

import android.media.Image;

import com.google.mlkit.vision.common.InputImage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaImageToInputImage extends FunctionReferenceImpl implements Function2 {
    public static final MediaImageToInputImage FROM_MEDIA_IMAGE = new MediaImageToInputImage(2, InputImage.class, "fromMediaImage", "fromMediaImage(Landroid/media/Image;I)Lcom/google/mlkit/vision/common/InputImage;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Image image = (Image) obj;
        // The rotation may arrive as any Number and is narrowed to int.
        int intValue = ((Number) obj2).intValue();
        // This call makes a null image fail here with a NullPointerException before fromMediaImage
        // is reached.
        image.getClass();
        return InputImage.fromMediaImage(image, intValue);
    }

    public MediaImageToInputImage(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
