package logging

/** The library's error reports, written to [output]. */
object ReportLogger {
    /**
     * NoOp until the application sets an output, so earlier reports are lost.
     */
    @JvmStatic
    var output: ReportOutput = ReportOutput.NoOp
}
