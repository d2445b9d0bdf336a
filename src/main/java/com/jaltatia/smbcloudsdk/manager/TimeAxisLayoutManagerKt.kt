package com.jaltatia.smbcloudsdk.manager
