package com.lanvora.headlines.v2.data.network.utils.connectivity

interface ConnectivityStrategy
