package cryptoimpl

import ads.crypto.CryptoService

/** The crypto service the app binds: it needs nothing to be built. */
class DefaultCryptoService : CryptoService
