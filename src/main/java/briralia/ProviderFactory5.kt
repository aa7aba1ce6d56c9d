package briralia

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Each maxLength value selects one object to create; get() builds a new instance on every call.
 */
class `ProviderFactory` : Factory<Any?> {
    @JvmField
    val maxLength: Int

    constructor(kind: Int) {
        maxLength = kind
    }

    override fun get(): Any? {
        val kind: Int = maxLength
        return when (kind) {
            0 -> {
                ApplyAction()
            }

            1 -> {
                NavBar()
            }

            2 -> {
                BuildRequestBody()
            }

            3 -> {
                ApplyTextFormat()
            }

            4 -> {
                ApplyStep()
            }

            5 -> {
                LookupGroupElement()
            }

            6 -> {
                CreateFullMatrix()
            }

            7 -> {
                TileAnimator()
            }

            8 -> {
                ComplexPdfDecoder()
            }

            9 -> {
                OutlineMetadata()
            }

            10 -> {
                InternalWorkerServer()
            }

            11 -> {
                Execute()
            }

            12 -> {
                // Kind 12 passes 25 to its constructor.
                DispatchRequestProperties(25)
            }

            13 -> {
                NetworkModule()
            }

            14 -> {
                SequenceInfo()
            }

            15 -> {
                Listener()
            }

            16 -> {
                RecoverCache()
            }

            17 -> {
                DefaultAzkabanHttpsUrlProvider()
            }

            18 -> {
                SeekTable()
            }

            19 -> {
                // Kinds 19 and 26 both build Dispatch, with different arguments.
                Dispatch(18)
            }

            20 -> {
                AliasPair()
            }

            21 -> {
                RouteOffset()
            }

            22 -> {
                CircuitBreakerStatus()
            }

            23 -> {
                PreviewBox()
            }

            24 -> {
                OptimizedAttributes()
            }

            25 -> {
                // The scope runs on the IO dispatcher with a SupervisorJob, so one failed child
                // does not cancel its siblings.
                Preconditions.checkNotNullFromProvides(
                    CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
                )
            }

            26 -> {
                Dispatch(20)
            }

            27 -> {
                TextRenderer()
            }

            else -> {
                // Any kind outside 0 to 27 falls back to this.
                HasDirectBuffers()
            }
        }
    }
}
