/*
 * Short aliases for Lottie's streaming JSON reader and its token type.
 */
package briralia

import com.airbnb.lottie.parser.moshi.JsonReader

/** The animation JSON reader the value parsers read from: Lottie's streaming reader. */
typealias JsonStreamReader = JsonReader

/**
 * The kinds of token the reader reports as it walks the JSON.
 */
typealias JsonToken = JsonReader.Token
