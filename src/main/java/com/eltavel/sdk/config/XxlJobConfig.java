/*
 * Builds the XXL-JOB Spring executor bean from six xxl.job properties, so the job handlers in this
 * application can register with the scheduler and receive triggers on the configured port.
 */
package com.eltavel.sdk.config;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * XXL-JOB 执行器：向调度中心注册，并在内嵌端口上接收调度
 */
@Configuration
public class XxlJobConfig {

    /**
     * None of the six placeholders has a default value, so Spring cannot resolve them and startup
     * fails if any property is missing.
     */
    @Value("${xxl.job.admin.addresses}")
    private String adminAddresses;

    @Value("${xxl.job.accessToken}")
    private String accessToken;

    @Value("${xxl.job.executor.appname}")
    private String appname;

    @Value("${xxl.job.executor.ip}")
    private String ip;

    @Value("${xxl.job.executor.port}")
    private int port;

    @Value("${xxl.job.executor.logpath}")
    private String logPath;

    @Bean
    public XxlJobSpringExecutor xxlJobExecutor() {
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(adminAddresses);
        executor.setAccessToken(accessToken);
        executor.setAppname(appname);
        executor.setIp(ip);
        executor.setPort(port);
        executor.setLogPath(logPath);
        // Log files older than seven days are removed; this number is fixed here, not read from
        // configuration.
        executor.setLogRetentionDays(7);
        return executor;
    }
}
