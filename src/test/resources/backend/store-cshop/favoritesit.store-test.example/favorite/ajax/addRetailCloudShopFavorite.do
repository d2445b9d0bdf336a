{"returnCode":"0","returnMsg":""}
