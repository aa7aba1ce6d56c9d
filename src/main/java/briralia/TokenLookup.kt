package briralia

internal fun DependencyProvider.getToken(value: TokenKey): TokenValue =
    when (value) {
        TokenKey.TopAppBarTopPadding -> getAppBarColors().topAppBarTopPaddingDp
    }
