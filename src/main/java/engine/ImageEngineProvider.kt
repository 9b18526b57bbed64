package engine

import com.luck.picture.lib.engine.ImageEngine

/** Hands the picture selector the app's image engine. */
class ImageEngineProvider private constructor() {
    fun provideEngine(): ImageEngine = GlideEngine.createGlideEngine()

    companion object {
        val instance = ImageEngineProvider()
    }
}
