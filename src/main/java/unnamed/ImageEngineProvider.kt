package unnamed

import com.luck.picture.lib.engine.ImageEngine
import engine.GlideEngine

/** Hands the picture selector the app's image engine. */
class ImageEngineProvider private constructor() {
    fun provideEngine(): ImageEngine = GlideEngine.createGlideEngine()

    companion object {
        val instance = ImageEngineProvider()
    }
}
