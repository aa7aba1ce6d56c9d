package briralia

internal fun ColorSchemeProvider.getToken(value: TokenKey): TokenValue =
    when (value) {
        TokenKey.TopAppBarTopPadding -> tokenValues().topAppBarTopPadding
    }
