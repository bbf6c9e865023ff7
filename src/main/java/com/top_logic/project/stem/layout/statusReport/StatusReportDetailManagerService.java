package com.top_logic.project.stem.layout.statusReport;

import com.top_logic.basic.module.BasicRuntimeModule;

/**
 * The service behind the detail views of status reports; it is started with the status report
 * suites.
 */
public class StatusReportDetailManagerService {

	/**
	 * The module of this service.
	 */
	public static final class Module extends BasicRuntimeModule<StatusReportDetailManagerService> {

		/** The only module. */
		public static final Module INSTANCE = new Module();

		/**
		 * The private constructor keeps INSTANCE the only module; it makes its service with the
		 * no-argument constructor.
		 */
		private Module() {
			super(StatusReportDetailManagerService::new);
		}
	}
}
