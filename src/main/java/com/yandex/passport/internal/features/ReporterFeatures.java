package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.FlagRepository;

/**
 * Feature toggle of the library's scoped reports (report.ReportSender and the reporters built on
 * it), on by default; it is read through the flag repository.
 */
public final class ReporterFeatures extends Feature2 {
    /**
     * Stored under the key "reporting", on when the repository holds nothing for it.
     */
    public static final BooleanFlag REPORTING = new BooleanFlag("reporting", true);

    /**
     * The repository holds the stored value of REPORTING.
     */
    public ReporterFeatures(FlagRepository flagRepository) {
        super(flagRepository);
    }

    @Override
    public final BooleanFlag getFlag() {
        return REPORTING;
    }

    @Override
    public final String getDescription() {
        return "Sends the library's scoped reports to metrica";
    }

    @Override
    public final boolean getEnabled() {
        return true;
    }
}
