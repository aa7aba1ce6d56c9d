/*
 * Serves the component token objects requested through DependencyProvider, building each one on
 * first request and caching it. Both constructors fill the same fifteen lazy fields. One wraps a
 * themed base and a default provider in a SpecMerger per field. The other chooses TokenInitializer
 * or ThemeDefaultsProvider with fixed integer codes, depending on whether the variant is 2. Each
 * getter returns exactly one field, and field names do not match the returned types or getter
 * names, so use the type when mapping a getter to its field.
 */
package briralia

class DesignTokens : DependencyProvider {

    /**
     * All fifteen fields are vals without initializers, so every constructor, and each branch
     * inside one, must assign each of them exactly once. Adding a token kind means a field, an
     * assignment in both constructors and both when branches, and a getter.
     */
    private val appBarTokensLazy: Lazy<AppBarTokens>
    private val checkboxTokensLazy: Lazy<CheckboxTokens>
    private val bottomSheetTokensLazy: Lazy<BottomSheetTokens>
    private val cardTokensLazy: Lazy<SeslCheckboxTokens>
    private val menuTokensLazy: Lazy<PrimaryPalette>
    private val shapesLazy: Lazy<Dependency1Type>
    private val typographyLazy: Lazy<DividerTokens>
    private val buttonTokensLazy: Lazy<ButtonTokens>
    private val textFieldTokensLazy: Lazy<GoToTopColors>
    private val switchTokensLazy: Lazy<SeslPopupTokens>
    private val sliderTokensLazy: Lazy<RadioButtonTokens>
    private val colorSchemeLazy: Lazy<SeslSliderTokens>
    private val dividerTokensLazy: Lazy<SpinnerTokens>
    private val snackbarTokensLazy: Lazy<SwitchTokens>
    private val elevationTokensLazy: Lazy<TabLayoutTokens>

    /**
     * Each field gets its own SpecMerger over the same base and default, with the integers 0
     * through 14 each used once. Nothing is computed here, because lazy only stores the
     * initializer until value is first read.
     */
    constructor(
        base: ThemedDependencies,
        default: DependencyProvider,
    ) {
        // The merged form always records variant 0, which the getters accept but treat exactly
        // like any other value.
        variant = 0
        // lazy in its default synchronized mode runs the initializer at most once, even under
        // concurrent reads; later reads return the cached object.
        appBarTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                0,
            ),
        )
        checkboxTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                11,
            ),
        )
        bottomSheetTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                12,
            ),
        )
        cardTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                13,
            ),
        )
        menuTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                14,
            ),
        )
        shapesLazy = lazy(
            SpecMerger(
                base,
                default,
                1,
            ),
        )
        typographyLazy = lazy(
            SpecMerger(
                base,
                default,
                2,
            ),
        )
        buttonTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                3,
            ),
        )
        textFieldTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                4,
            ),
        )
        switchTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                5,
            ),
        )
        sliderTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                6,
            ),
        )
        colorSchemeLazy = lazy(
            SpecMerger(
                base,
                default,
                7,
            ),
        )
        dividerTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                8,
            ),
        )
        snackbarTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                9,
            ),
        )
        elevationTokensLazy = lazy(
            SpecMerger(
                base,
                default,
                10,
            ),
        )
    }

    private val variant: Int

    /**
     * Only 2 is special-cased; 0, 1 and every other value take the else branch. The value is also
     * kept for the getters' when blocks.
     */
    constructor(variant1: Int) {
        variant = variant1
        when (variant1) {
            2 -> {
                // In this branch the app bar and Dependency1Type fields use TokenInitializer with
                // 28 and 29, while the other thirteen fields use ThemeDefaultsProvider with the
                // codes 0 through 12, each once.
                appBarTokensLazy = lazy(
                    TokenInitializer(
                        28,
                    ),
                )
                checkboxTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        9,
                    ),
                )
                bottomSheetTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        10,
                    ),
                )
                cardTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        11,
                    ),
                )
                menuTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        12,
                    ),
                )
                shapesLazy = lazy(
                    TokenInitializer(
                        29,
                    ),
                )
                typographyLazy = lazy(
                    ThemeDefaultsProvider(
                        0,
                    ),
                )
                buttonTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        1,
                    ),
                )
                textFieldTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        2,
                    ),
                )
                switchTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        3,
                    ),
                )
                sliderTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        4,
                    ),
                )
                colorSchemeLazy = lazy(
                    ThemeDefaultsProvider(
                        5,
                    ),
                )
                dividerTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        6,
                    ),
                )
                snackbarTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        7,
                    ),
                )
                elevationTokensLazy = lazy(
                    ThemeDefaultsProvider(
                        8,
                    ),
                )
            }

            else -> {
                // Every field here uses TokenInitializer with the codes 13 through 27, each once,
                // so none overlaps the 28 and 29 of the variant 2 branch.
                appBarTokensLazy = lazy(
                    TokenInitializer(
                        13,
                    ),
                )
                checkboxTokensLazy = lazy(
                    TokenInitializer(
                        24,
                    ),
                )
                bottomSheetTokensLazy = lazy(
                    TokenInitializer(
                        25,
                    ),
                )
                cardTokensLazy = lazy(
                    TokenInitializer(
                        26,
                    ),
                )
                menuTokensLazy = lazy(
                    TokenInitializer(
                        27,
                    ),
                )
                shapesLazy = lazy(
                    TokenInitializer(
                        14,
                    ),
                )
                typographyLazy = lazy(
                    TokenInitializer(
                        15,
                    ),
                )
                buttonTokensLazy = lazy(
                    TokenInitializer(
                        16,
                    ),
                )
                textFieldTokensLazy = lazy(
                    TokenInitializer(
                        17,
                    ),
                )
                switchTokensLazy = lazy(
                    TokenInitializer(
                        18,
                    ),
                )
                sliderTokensLazy = lazy(
                    TokenInitializer(
                        19,
                    ),
                )
                colorSchemeLazy = lazy(
                    TokenInitializer(
                        20,
                    ),
                )
                dividerTokensLazy = lazy(
                    TokenInitializer(
                        21,
                    ),
                )
                snackbarTokensLazy = lazy(
                    TokenInitializer(
                        22,
                    ),
                )
                elevationTokensLazy = lazy(
                    TokenInitializer(
                        23,
                    ),
                )
            }
        }
    }

    /**
     * All three arms of this when return the same field, so the result depends only on which
     * constructor filled it; the same holds for every getter below. Reads typographyLazy:
     * SpecMerger key 2, ThemeDefaultsProvider 0 for variant 2, otherwise TokenInitializer 15.
     */
    override fun getDividerColors(): DividerTokens
        {
            return when (variant) {
                1 -> typographyLazy.value
                0 -> typographyLazy.value
                else -> typographyLazy.value
            }
        }

    /**
     * Reads shapesLazy: SpecMerger key 1, TokenInitializer 29 for variant 2, otherwise
     * TokenInitializer 14.
     */
    override fun getBackgroundDrawables(): Dependency1Type
        {
            return when (variant) {
                1 -> shapesLazy.value
                0 -> shapesLazy.value
                else -> shapesLazy.value
            }
        }

    /**
     * Reads sliderTokensLazy: SpecMerger key 6, ThemeDefaultsProvider 4 for variant 2, otherwise
     * TokenInitializer 19.
     */
    override fun getItemStateDrawables(): RadioButtonTokens
        {
            return when (variant) {
                1 -> sliderTokensLazy.value
                0 -> sliderTokensLazy.value
                else -> sliderTokensLazy.value
            }
        }

    /**
     * Reads dividerTokensLazy: SpecMerger key 8, ThemeDefaultsProvider 6 for variant 2, otherwise
     * TokenInitializer 21.
     */
    override fun getItemColors(): SpinnerTokens
        {
            return when (variant) {
                1 -> dividerTokensLazy.value
                0 -> dividerTokensLazy.value
                else -> dividerTokensLazy.value
            }
        }

    /**
     * Reads buttonTokensLazy: SpecMerger key 3, ThemeDefaultsProvider 1 for variant 2, otherwise
     * TokenInitializer 16.
     */
    override fun getScrollbarColors(): ButtonTokens
        {
            return when (variant) {
                1 -> buttonTokensLazy.value
                0 -> buttonTokensLazy.value
                else -> buttonTokensLazy.value
            }
        }

    /**
     * Reads appBarTokensLazy: SpecMerger key 0, TokenInitializer 28 for variant 2, otherwise
     * TokenInitializer 13.
     */
    override fun getAppBarColors(): AppBarTokens
        {
            return when (variant) {
                1 -> appBarTokensLazy.value
                0 -> appBarTokensLazy.value
                else -> appBarTokensLazy.value
            }
        }

    /**
     * Reads cardTokensLazy: SpecMerger key 13, ThemeDefaultsProvider 11 for variant 2, otherwise
     * TokenInitializer 26.
     */
    override fun getItemStateOutlineDrawables(): SeslCheckboxTokens
        {
            return when (variant) {
                1 -> cardTokensLazy.value
                0 -> cardTokensLazy.value
                else -> cardTokensLazy.value
            }
        }

    /**
     * Reads colorSchemeLazy: SpecMerger key 7, ThemeDefaultsProvider 5 for variant 2, otherwise
     * TokenInitializer 20.
     */
    override fun getSliderColors(): SeslSliderTokens
        {
            return when (variant) {
                1 -> colorSchemeLazy.value
                0 -> colorSchemeLazy.value
                else -> colorSchemeLazy.value
            }
        }

    /**
     * This property's value comes from switchTokensLazy, which holds SeslPopupTokens.
     */
    override fun getSurfaceColors(): SeslPopupTokens
        {
            // Filled with SpecMerger key 5, ThemeDefaultsProvider 3 for variant 2, otherwise
            // TokenInitializer 18.
            return when (variant) {
                1 -> switchTokensLazy.value
                0 -> switchTokensLazy.value
                else -> switchTokensLazy.value
            }
        }

    /**
     * Reads menuTokensLazy: SpecMerger key 14, ThemeDefaultsProvider 12 for variant 2, otherwise
     * TokenInitializer 27.
     */
    override fun getBasicColors(): PrimaryPalette
        {
            return when (variant) {
                1 -> menuTokensLazy.value
                0 -> menuTokensLazy.value
                else -> menuTokensLazy.value
            }
        }

    /**
     * Reads snackbarTokensLazy: SpecMerger key 9, ThemeDefaultsProvider 7 for variant 2, otherwise
     * TokenInitializer 22.
     */
    override fun getSwitchColors(): SwitchTokens
        {
            return when (variant) {
                1 -> snackbarTokensLazy.value
                0 -> snackbarTokensLazy.value
                else -> snackbarTokensLazy.value
            }
        }

    /**
     * Reads checkboxTokensLazy: SpecMerger key 11, ThemeDefaultsProvider 9 for variant 2,
     * otherwise TokenInitializer 24.
     */
    override fun getDialogColors(): CheckboxTokens
        {
            return when (variant) {
                1 -> checkboxTokensLazy.value
                0 -> checkboxTokensLazy.value
                else -> checkboxTokensLazy.value
            }
        }

    /**
     * Reads textFieldTokensLazy: SpecMerger key 4, ThemeDefaultsProvider 2 for variant 2,
     * otherwise TokenInitializer 17.
     */
    override fun getArrowColors(): GoToTopColors
        {
            return when (variant) {
                1 -> textFieldTokensLazy.value
                0 -> textFieldTokensLazy.value
                else -> textFieldTokensLazy.value
            }
        }

    /**
     * Reads elevationTokensLazy: SpecMerger key 10, ThemeDefaultsProvider 8 for variant 2,
     * otherwise TokenInitializer 23.
     */
    override fun getTabColors(): TabLayoutTokens
        {
            return when (variant) {
                1 -> elevationTokensLazy.value
                0 -> elevationTokensLazy.value
                else -> elevationTokensLazy.value
            }
        }

    /**
     * Reads bottomSheetTokensLazy: SpecMerger key 12, ThemeDefaultsProvider 10 for variant 2,
     * otherwise TokenInitializer 25.
     */
    override fun getContainerColors(): BottomSheetTokens
        {
            return when (variant) {
                1 -> bottomSheetTokensLazy.value
                0 -> bottomSheetTokensLazy.value
                else -> bottomSheetTokensLazy.value
            }
        }
}
