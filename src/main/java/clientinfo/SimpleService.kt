package clientinfo

import services.AppService

/**
 * The app's plain service: it needs nothing to be built and is kept as a single instance.
 */
class SimpleService : AppService
